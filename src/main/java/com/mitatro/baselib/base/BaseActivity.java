/*
 * Fixes the setup order for every screen built on it: onCreate sets the content view before the
 * three init hooks, so initView can already find its views.
 */
package com.mitatro.baselib.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 组件页面基类: shows the layout getLayoutId names, then runs initView, initData and initListener
 * in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        initData();
        initListener();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * Optional hook; the default does nothing.
     */
    protected void initData() {
    }

    protected void initListener() {
    }
}
