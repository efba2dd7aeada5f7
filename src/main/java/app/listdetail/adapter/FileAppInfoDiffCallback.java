package app.listdetail.adapter;

import com.veltatra.apkanalyzer.model.FileAppInfo;

import g.y.c.i;

import o.s.b.m_2;

public final class FileAppInfoDiffCallback extends m_2.e {
    @Override
    public boolean a(Object oldItem, Object newItem) {
        FileAppInfo oldInfo = (FileAppInfo) oldItem;
        FileAppInfo newInfo = (FileAppInfo) newItem;
        i.e(oldInfo, "oldItem");
        i.e(newInfo, "newItem");
        return i.a(oldInfo.getAppName(), newInfo.getAppName()) && oldInfo.getVersionCode() == newInfo.getVersionCode() && i.a(oldInfo.getVersionName(), newInfo.getVersionName());
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        FileAppInfo oldInfo = (FileAppInfo) oldItem;
        FileAppInfo newInfo = (FileAppInfo) newItem;
        i.e(oldInfo, "oldItem");
        i.e(newInfo, "newItem");
        return i.a(oldInfo.getPackageName(), newInfo.getPackageName());
    }
}
