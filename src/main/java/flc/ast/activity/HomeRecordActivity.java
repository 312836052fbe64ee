/*
 * Lists saved result records and shows the chosen one in a dialog. Records are a JSON list of
 * MyRecordBean stored under the preference key "MyRecord"; getReData parses it into the adapter
 * and makes the list visible only when at least one record is present. Tapping the title view
 * stores an empty string and reloads, which hides the list. The dialog is built once in initView,
 * and its two text views are refilled on each tap.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyRecordAdapter;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.ActivityHomeRecordBinding;

import java.util.List;

import stark.common.basic.utils.SPUtil;

public class HomeRecordActivity extends BaseAc<ActivityHomeRecordBinding> {

    private MyRecordAdapter recordAdapter;
    private Dialog myResultDialog;
    private TextView dialogText;
    private TextView tvReText;

    @Override
    public int onCreate() {
        return R.layout.activity_home_record;
    }
    @Override
    public void initView() {
        mDataBinding.recordList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new MyRecordAdapter();
        mDataBinding.recordList.setAdapter(recordAdapter);
        // The activity serves as both listeners; BaseAc passes the events on to
        // onItemClickCallback and onClickCallback.
        recordAdapter.setOnItemClickListener(this);
        mDataBinding.ivSystemBack.setOnClickListener(this);
        mDataBinding.titleView.setOnClickListener(this);

        // The dialog and its text views must exist before any item click, since
        // onItemClickCallback writes into them.
        resultDialog();
    }

    @Override
    public void initData() {
        getReData();
    }

    private void getReData() {
        // Hidden first, so an empty store or a null or empty parse leaves the list hidden.
        mDataBinding.recordList.setVisibility(View.GONE);
        String recordData = SPUtil.getString(mContext, "MyRecord", "");
        if (!TextUtils.isEmpty(recordData)) {
            // The TypeToken keeps the element type so Gson builds MyRecordBean objects rather than
            // maps.
            List<MyRecordBean> list = GsonUtils.fromJson(recordData, new TypeToken<List<MyRecordBean>>() {}.getType());
            if (null != list && list.size() > 0) {
                recordAdapter.setList(list);
                mDataBinding.recordList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        dialogText.setText(recordAdapter.getItem(position).result);
        int type = recordAdapter.getItem(position).type;
        // Type 1 shows the career label, 2 the marriage label, and any other value the luck label.
        int res = R.string.luck;
        if (type == 1) {
            res = R.string.career;
        } else if (type == 2) {
            res = R.string.marriage;
        }
        tvReText.setText(getString(res));
        myResultDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.titleView) {
            // Clearing the stored string makes the following getReData hide the list.
            SPUtil.putString(mContext, "MyRecord", "");
            getReData();
        }
    }

    private void resultDialog() {
        myResultDialog = new Dialog(mContext,R.style.WhiteDialog);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_my_result, null);
        myResultDialog.setContentView(dialogView);
        //获取Dialog所在的窗体
        Window window = myResultDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        //获得窗体的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dialog width is 90% of the screen width, e.g. 1080 px gives 972 px.
        lp.width = (int) (displayMetrics.widthPixels * 0.9);
        //将属性设置给窗体
        window.setAttributes(lp);
        dialogText = dialogView.findViewById(R.id.tvText);
        tvReText = dialogView.findViewById(R.id.tvReText);
    }
}
