/*
 * Takes a full name and checks that it splits into a surname and a given name of one or two
 * characters each. Once the payEventWithFreeNumOfTimes gate reports true, it requests an analysis
 * and reveals the result area. The request result goes to a CallbackRouter of kind 29, which
 * reaches the list adapter through getTextAdapter. The text watcher is attached in initData.
 */
package flc.ast.activity;

import flc.ast.R;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import app.callback2.CallbackRouter;

import flc.ast.BaseAc;
import flc.ast.adapter.TextAdapter;
import flc.ast.databinding.ActivityAnalysisBinding;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;

/**
 * 姓名分析
 */
public class AnalysisActivity extends BaseAc<ActivityAnalysisBinding> {

    private TextAdapter textAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_analysis;
    }

    @Override
    public void initData() {
        mDataBinding.etName.addTextChangedListener(new AnalysisTextWatcher(this));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.analyzeButton.setOnClickListener(this);
        mDataBinding.rvText.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        textAdapter = new TextAdapter();
        mDataBinding.rvText.setAdapter(textAdapter);
        mDataBinding.backButton.setOnClickListener(new ActivityClickListener(this, 0));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() != R.id.ivAnalyze) return;
        // Characters matching the name_separator_regex resource become spaces, so the text can be
        // split on a single space.
        String content = com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.m(mDataBinding.etName)
                .replaceAll(getString(R.string.name_separator_regex), " ");
        if (content.isEmpty()) {
            ToastUtils.showShort(R.string.please_enter_full_name);
            return;
        }
        // Only the first two parts are used and extra parts are ignored. A leading separator
        // yields an empty first part, which fails the surname check below.
        String[] strings = content.split(" ");
        if (strings.length < 2) {
            ToastUtils.showShort(R.string.name_format_error);
            return;
        }
        String surName = strings[0].trim();
        String name = strings[1].trim();
        // Each part must be 1 or 2 characters after trimming, so a 3-character surname shows
        // name_format_error.
        if (surName.isEmpty() || surName.length() > 2) {
            ToastUtils.showShort(R.string.name_format_error);
            return;
        }
        if (name.isEmpty() || name.length() > 2) {
            ToastUtils.showShort(R.string.name_format_error);
            return;
        }

        //免费使用3次
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "FreePlay2", 3,
                res -> analyzeAndShow(strings, res));
    }

    private void getAnalyze(String s, String s1) {
        StkResApi.getGlyphomancyOfFullName(this, s, s1, new CallbackRouter(this, 29));
    }

    private void analyzeAndShow(String[] strings, boolean res) {
        // The result layout is shown only when the gate reports true; otherwise nothing is
        // requested.
        if (res) {
            getAnalyze(strings[0], strings[1]);
            mDataBinding.resultLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static bridge for the analysis result callback (CallbackRouter kind 29).
     */
    public static TextAdapter getTextAdapter(AnalysisActivity ctx) {
        return ctx.textAdapter;
    }
}
