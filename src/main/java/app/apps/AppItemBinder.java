/*
 * Opens an app's detail screen when its row is tapped, with a shared-element transition on the
 * row's icon. The icon view is taken from the nested row binding and paired with its transition
 * name. That pair becomes navigation extras. Navigation then runs from the apps fragment's
 * NavController, using an action that carries the tapped AppInfo.
 */
package app.apps;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.AppInfoPairBinding;
import app.databinding.AppInfoViewBinding;
import app.cache.adapter.OnItemClick;
import app.cache.AppUtils;

import com.veltatra.apkanalyzer.feature.apps.AppsFragment;
import com.veltatra.apkanalyzer.model.AppInfo;

import java.util.LinkedHashMap;

import kotlin.Pair;

public final class AppItemBinder implements OnItemClick<AppInfo, AppInfoPairBinding> {

    public final AppsFragment fragment;

    public AppItemBinder(AppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AppInfo appInfo, int i, AppInfoPairBinding appInfoPairBinding) {
        Intrinsics.checkNotNullParameter(appInfo, "item");
        Intrinsics.checkNotNullParameter(appInfoPairBinding, "binding");
        // The icon is not a direct child of the pair binding; it lives in the inner view binding
        // held by the row's appItemView.
        View icon = ((AppInfoViewBinding) appInfoPairBinding.appItemView.getBinding()).imgAppIcon;
        Intrinsics.checkNotNullExpressionValue(icon, "binding.appItemView.binding.imgIcon");
        Pair[] sharedElements = new Pair[1];
        String transitionName = icon.getTransitionName();
        // A null transition name fails here because the shared-element map needs a name to match
        // the icon on the destination screen.
        Intrinsics.checkNotNull(transitionName);
        Pair element = new Pair<>(icon, transitionName);
        int index = 0;
        sharedElements[0] = element;
        Intrinsics.checkParameterIsNotNull(sharedElements, "sharedElements");
        // The pairs are copied into an insertion-ordered map from view to transition name, which
        // is the form the extras builder accepts; with the single icon pair the map has exactly
        // one entry.
        LinkedHashMap<View, String> map = new LinkedHashMap<>();
        for (; index < 1; index++) {
            Pair pair = sharedElements[index];
            map.put((View) pair.getFirst(), (String) pair.getSecond());
        }
        FragmentNavigator.Extras extras = new FragmentNavigator.Extras.Builder().addSharedElements(map).build();
        Intrinsics.checkExpressionValueIsNotNull(extras, "FragmentNavigator.Extras\u2026      }\n        }.build()");
        NavController navController = NavHostFragment.findNavController(this.fragment);
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        // The extras travel with the action, so the icon animates into the detail screen instead
        // of the screen simply replacing the list.
        AppUtils.navigate(navController, new ActionAppsToAppDetail(appInfo), extras);
    }
}
