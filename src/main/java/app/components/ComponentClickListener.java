/*
 * Handles a tap on a component row. It asks the fragment's view model for the component type. For
 * an exported activity, it starts that activity in the analyzed app as a new task. For an activity
 * that is not exported, it posts a long snackbar instead. Any error during the launch is wrapped
 * as a Kotlin Result failure and logged through Timber rather than thrown, so a failed start does
 * not propagate out of the click handler.
 */
package app.components;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.cache.AppUtils;
import app.cache.adapter.OnItemClick;
import app.cache.snackbar.SnackBarData;
import app.databinding.ConstraintIconTextsBinding;

import com.google.android.material.snackbar.Snackbar;
import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.feature.components.ComponentsFragment;
import com.veltatra.apkanalyzer.model.CompInfo;
import com.veltatra.apkanalyzer.model.ComponentType;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Objects;

public final class ComponentClickListener implements OnItemClick {
    public final ComponentsFragment fragment;

    public ComponentClickListener(ComponentsFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override // app.cache.adapter.OnItemClick
    public void onItemClick(Object obj, int position, androidx.viewbinding.ViewBinding aVar) {
        Object result;
        CompInfo compInfo = (CompInfo) obj;
        ConstraintIconTextsBinding binding = (ConstraintIconTextsBinding) aVar;
        Intrinsics.checkNotNullParameter(compInfo, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The fragment's view model is cast to ComponentsViewModel, which supplies the component
        // type, the app info, the context from its resource provider and the snackbar event
        // stream.
        ComponentsViewModel viewModel = (ComponentsViewModel) this.fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(compInfo, "compInfo");
        // Activities are the only type that opens anything; taps on other types are ignored
        // silently.
        if (viewModel.getComponentType() == ComponentType.ACTIVITY) {
            if (compInfo.getExported()) {
                try {
                    Context context = viewModel.resourceProvider.getContext();
                    String packageName = viewModel.getAppInfo().getPackageName();
                    // Builds the class name as the component's package name, a dot, then its
                    // component name; for example package com.example and component MainActivity
                    // give com.example.MainActivity. The ComponentName below pairs this class name
                    // with the analyzed app's package from getAppInfo, not with the component's
                    // own package.
                    String format = String.format("%s.%s", Arrays.copyOf(new Object[]{compInfo.getPackageName(), compInfo.getComponentName()}, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                    Intrinsics.checkNotNullParameter(context, "$this$launchActivity");
                    Intrinsics.checkNotNullParameter(packageName, "packageName");
                    Intrinsics.checkNotNullParameter(format, "componentClassName");
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(packageName, format));
                    // The new-task flag lets startActivity launch from a context that is not
                    // itself an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = AppUtils.createFailure(th);
                }
                // Success leaves Unit, which is not a Failure, so only a caught Throwable reaches
                // the log.
                Throwable th2 = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (th2 != null) {
                    timber.log.Timber.e(th2);
                }
            } else {
                viewModel.snackbarEvents().setValue(new SnackBarData(viewModel.getString(R.string.activity_can_not_open), Snackbar.LENGTH_LONG));
            }
        }
    }
}
