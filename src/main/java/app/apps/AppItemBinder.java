package app.apps;

import android.view.View;

import androidx.navigation.NavController;

import app.databinding.AppInfoPairBinding;
import app.databinding.AppInfoViewBinding;
import app.cache.adapter.OnItemClick;
import app.cache.AppUtils;

import com.veltatra.apkanalyzer.feature.apps.AppsFragment;
import com.veltatra.apkanalyzer.model.AppInfo;

import java.util.LinkedHashMap;

import kotlin.Pair;

/**
 * Opens app details with the tapped row's icon as the shared element for the transition.
 */
public final class AppItemBinder implements OnItemClick<AppInfo, AppInfoPairBinding> {

    public final AppsFragment fragment;

    public AppItemBinder(AppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AppInfo appInfo, int i, AppInfoPairBinding appInfoPairBinding) {
        g.y.c.i.e(appInfo, "item");
        g.y.c.i.e(appInfoPairBinding, "binding");
        View icon = ((AppInfoViewBinding) appInfoPairBinding.appItemView.getBinding()).imgAppIcon;
        g.y.c.i.d(icon, "binding.appItemView.binding.imgIcon");
        Pair[] sharedElements = new Pair[1];
        String transitionName = icon.getTransitionName();
        // The icon must carry a transition name; a null name throws here, before any navigation.
        g.y.c.i.c(transitionName);
        Pair element = new Pair<>(icon, transitionName);
        int index = 0;
        sharedElements[0] = element;
        g.y.c.i.f(sharedElements, "sharedElements");
        LinkedHashMap<View, String> map = new LinkedHashMap<>();
        // The bound of 1 matches the one shared element, so the map ends up with a single
        // icon-to-name entry.
        for (; index < 1; index++) {
            Pair pair = sharedElements[index];
            map.put((View) pair.getFirst(), (String) pair.getSecond());
        }
        o.r.y.a.b extras = new o.r.y.a.b(map);
        g.y.c.i.b(extras, "FragmentNavigator.Extras\u2026      }\n        }.build()");
        NavController navController = o.h.b.g_2.w(this.fragment);
        g.y.c.i.e(appInfo, "appInfo");
        // The Extras map the icon to its transition name so the detail screen can animate it.
        AppUtils.navigate(navController, new ActionAppsToAppDetail(appInfo), extras);
    }
}
