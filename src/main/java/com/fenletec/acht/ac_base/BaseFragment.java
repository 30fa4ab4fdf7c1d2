package com.fenletec.acht.ac_base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenletec.acht.R;

@SuppressWarnings("ALL")
public abstract class BaseFragment extends Fragment {


    /**
     * Subclasses must assign this before getView or any initTopNavigation call, or those calls
     * throw NullPointerException.
     */
    protected View rootView;

    /**
     * 最上面导航栏
     *
     * @param colo  -1 保持原色，0 黑底白字，1 白底黑字
     */
    public void initTopNavigation(String title, int colo) {
        // Hides both right views and the left icon, leaving only the title.
        de_TitleTV = getView(R.id.title_tv);
        de_RightTV = getView(R.id.right_tv);
        de_RightIV = getView(R.id.right_iv);
        de_LeftIV = getView(R.id.left_iv);
        de_RightIV.setVisibility(View.GONE);
        de_RightTV.setVisibility(View.GONE);
        de_LeftIV.setVisibility(View.GONE);
        de_TitleTV.setText(title);

        switch (colo) {
            // 即保持和原颜色一致
            case -1:
                break;
            case 0:
                de_TitleTV.setBackgroundColor(Color.BLACK);
                de_TitleTV.setTextColor(Color.WHITE);
                break;
            case 1:
                de_TitleTV.setBackgroundColor(Color.WHITE);
                de_TitleTV.setTextColor(Color.BLACK);
                break;
        }


    }

    private ImageView de_LeftIV;
    private ImageView de_RightIV;
    private TextView de_TitleTV;
    private TextView de_RightTV;


    /**
     * 最上面导航栏
     * @param resIcon       左侧图标
     */
    public void initTopNavigation(int resIcon, String title, int colo) {
        // Unlike the activity version, the left click only runs the listener and never closes
        // anything.
        de_TitleTV = getView(R.id.title_tv);
        de_RightTV = getView(R.id.right_tv);
        de_RightIV = getView(R.id.right_iv);
        de_LeftIV = getView(R.id.left_iv);
        de_RightIV.setVisibility(View.GONE);
        de_RightTV.setVisibility(View.GONE);
        de_TitleTV.setText(title);
        de_LeftIV.setImageResource(resIcon);

        de_LeftIV.setOnClickListener(v -> {
            if (de_listenerLeft != null) {
                de_listenerLeft.OnClick();
            }
        });

        // Values other than -1, 0 and 1 leave the colors unchanged.
        switch (colo) {
            case -1:
                break;
            case 0:
                de_TitleTV.setBackgroundColor(Color.BLACK);
                de_TitleTV.setTextColor(Color.WHITE);
                break;
            case 1:
                de_TitleTV.setBackgroundColor(Color.WHITE);
                de_TitleTV.setTextColor(Color.BLACK);
                break;
        }
    }


    /**
     * 最上面导航栏
     * @param leftRes       左侧图标
     * @param rightRes      右侧图标
     * @param colo          -1 保持原色，0 黑底白字，1 白底黑字
     */
    public void initTopNavigation(int leftRes,String titl, int rightRes, int colo) {
        // -1 keeps the layout image. The right icon stays visible while the right text is hidden,
        // and neither click closes the screen.
        de_TitleTV = getView(R.id.title_tv);
        de_RightTV = getView(R.id.right_tv);
        de_RightIV = getView(R.id.right_iv);
        de_LeftIV = getView(R.id.left_iv);
        de_RightTV.setVisibility(View.GONE);

        if (leftRes!=-1 ){
            de_LeftIV.setImageResource(leftRes);
        }

        if (rightRes!=-1) {
            de_RightIV.setImageResource(rightRes);
        }

        de_RightIV.setOnClickListener(v -> {
            if (de_listenerRight!=null) {
                de_listenerRight.OnClick();
            }
        });

        de_LeftIV.setOnClickListener(v -> {
            if (de_listenerLeft!=null) {
                de_listenerLeft.OnClick();
            }
        });
        de_TitleTV.setText(titl);
        switch (colo) {
            case -1:
                break;
            case 0:
                de_TitleTV.setBackgroundColor(Color.BLACK);
                de_TitleTV.setTextColor(Color.WHITE);
                break;
            case 1:
                de_TitleTV.setBackgroundColor(Color.WHITE);
                de_TitleTV.setTextColor(Color.BLACK);
                break;
        }
    }


    /**
     * 最上面导航栏
     */
    public void initTopNavigation(int leftRes,String tit, String rightStr, int colo) {
        // The right text replaces the right icon. Both clicks only forward to the listeners.
        de_TitleTV = getView(R.id.title_tv);
        de_RightTV = getView(R.id.right_tv);
        de_RightIV = getView(R.id.right_iv);
        de_LeftIV = getView(R.id.left_iv);

        if (leftRes!=-1) {
            de_LeftIV.setImageResource(leftRes);
        }

        de_RightIV.setVisibility(View.GONE);
        de_RightTV.setText(rightStr);
        de_RightTV.setOnClickListener(v -> {
            if (de_listenerRight!=null) {
                de_listenerRight.OnClick();
            }
        });

        de_LeftIV.setOnClickListener(v -> {
            if (de_listenerLeft!=null) {
                de_listenerLeft.OnClick();
            }

        });
        de_TitleTV.setText(tit);
        switch (colo) {
            case -1:
                break;
            case 0:
                de_TitleTV.setBackgroundColor(Color.BLACK);
                de_TitleTV.setTextColor(Color.WHITE);
                break;
            case 1:
                de_TitleTV.setBackgroundColor(Color.WHITE);
                de_TitleTV.setTextColor(Color.BLACK);
                break;
        }

    }

    public interface listenerRight {
        void OnClick();
    }


    public interface listenerLeft {
        void OnClick();
    }


    /**
     * These hold BaseActivity's listener types, so callers pass the activity interfaces to the
     * setters below.
     */
    public BaseActivity.listenerLeft de_listenerLeft;
    public BaseActivity.listenerRight de_listenerRight;

    /**
     * 左侧监听
     */
    public void de_OnclickLeft(BaseActivity.listenerLeft l) {
        this.de_listenerLeft = l;
    }

    /**
     * 右侧监听
     */
    public void de_OnclickRight(BaseActivity.listenerRight l) {
        this.de_listenerRight = l;
    }

    /**
     * 打开新的Activity
     */
    public void startActivity(Class<? extends Activity> clasz, Bundle bundle) {

        // Needs an attached fragment, because getActivity returns null otherwise. It uses the
        // package name key that BaseActivity.getBundle reads.
        Intent intent = new Intent();
        intent.setClass(getActivity(), clasz);
        if (bundle != null) {
            intent.putExtra(getActivity().getPackageName(), bundle);
        }
        getActivity().startActivity(intent);
    }

    /**
     * 键盘是否存在，存在就隐藏
     */
    public void hideSoftInput() {
        /*隐藏软键盘*/
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Also needs an attached fragment. Skipped when the window is declared hidden or nothing
        // has focus.
        if (getActivity().getWindow().getAttributes().softInputMode !=
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @SuppressWarnings("unchecked")
    protected <T extends View> T getView(int id) {
        // Searches only rootView, so views outside this fragment's layout return null.
        return (T) rootView.findViewById(id);
    }


}
