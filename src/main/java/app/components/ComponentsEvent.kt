/*
 * Events sent from the components screen; Sort carries the chosen sort data.
 */
package app.components

import component.sort.CompInfoSortData

sealed class ComponentsEvent {

    data class Sort(val sortData: CompInfoSortData) : ComponentsEvent()

}
