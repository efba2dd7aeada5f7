/*
 * Kotlin one-argument callback that, given a NavController, makes the main activity its
 * destination-change listener, removing any earlier registration of the activity first.
 */
package app.main;

import androidx.navigation.NavController;

import com.veltatra.apkanalyzer.feature.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavControllerListener extends Lambda implements Function1 {
    public final MainActivity activity;

    public NavControllerListener(MainActivity mainActivity) {
        // Arity 1 marks this Lambda as taking a single argument.
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a NavController, or the cast throws ClassCastException.
        NavController controller = (NavController) obj;
        // Re-registering makes the controller report its current destination to the activity at once
        controller.removeOnDestinationChangedListener(this.activity);
        controller.addOnDestinationChangedListener(this.activity);
        // Unit is returned because the Kotlin function type expects a result even though there is
        // none.
        return Unit.INSTANCE;
    }
}
