/*
 * Shows one line of text in tvWord and lets the user copy it or share it. initData calls
 * GetOneWord, which builds a request URL and passes it to StkResApi.getTagResourceList, with a
 * NativeAdCallback that holds this activity as the receiver of the result. Copy and share do
 * anything only while tvWord holds text.
 */
package flc.ast.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityOneWordBinding;

import stark.common.api.StkResApi;

import ad.callback.NativeAdCallback;

public class OneWordActivity extends BaseAc<ActivityOneWordBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_one_word;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);

        mDataBinding.ivCopy.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
    }

    @Override
    public void initData() {
        GetOneWord();
    }

    @Override
    public void onClickCallback(View view) {
        int i = view.getId();
        if (i == R.id.ivBack) {
            finish();
        } else if (i == R.id.ivCopy) {
            // With empty text, for example before any result arrives, copy does nothing and shows
            // no toast.
            String wordDesc = mDataBinding.tvWord.getText().toString();
            if (!wordDesc.isEmpty()) {
                // Uses the application context, and the package name serves as the clip label.
                ClipboardManager clip = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);//获取剪辑板管理器：
                clip.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), wordDesc));
                ToastUtils.showShort(R.string.copied_successfully);
            }
        } else if (i == R.id.ivShare) {
            String wordDesc = mDataBinding.tvWord.getText().toString();
            if (!wordDesc.isEmpty()) {
                shareUrl(wordDesc);
            }
        }
    }

    /**
     * Sends the text as text/plain through a system chooser titled Share; the parameter can be any
     * text, not only a link.
     */
    private void shareUrl(String link) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        sendIntent.putExtra(Intent.EXTRA_TEXT, link);

        Intent shareIntent = Intent.createChooser(sendIntent, "Share");
        startActivity(shareIntent);
    }

    //get one word info
    private void GetOneWord() {
        String mHost = "http://content.example";
        String APP_KEY = "YOUR_APP_KEY";
        String mApiGetTagResourceList = "/api/tag/getTagResourceList/";
        // Plain concatenation of host, path and key with no separator added, so the path's
        // trailing slash has to stay.
        String url = mHost + mApiGetTagResourceList + APP_KEY;

        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(1, 50), true, new NativeAdCallback(this, 24));
    }
}
