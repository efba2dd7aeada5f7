package app.search.callback;

/**
 *  Callback that accepts a single item.
 */
public interface ItemConsumer <T> {
    /**
     * Takes one item.
     */
    void accept(T item);
}
