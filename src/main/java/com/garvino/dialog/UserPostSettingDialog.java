/*
 * Bottom sheet of actions for a user's post: pin or unpin, edit, and delete. newInstance stores
 * two flags in the arguments. onCreateView uses them to label the pin item and to show or hide the
 * edit item. onClick closes the sheet and reports the chosen action through OnCallback, but
 * reports delete only after the user confirms it in a CmDialogFragment.
 */
package com.garvino.dialog;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;

public class UserPostSettingDialog extends BottomSheetDialogFragment {


  @BindView(R.id.tv_top)
  TextView tvTop;
  @BindView(R.id.tv_edit)
  TextView tvEdit;
  @BindView(R.id.view_edit)
  View viewEdit;

  private boolean isTop;
  private boolean isEdit;


  private OnCallback onCallback;


  public static UserPostSettingDialog newInstance(boolean isTop, boolean isEdit) {
    Bundle args = new Bundle();
    // The flags are stored under the keys jump_url and extra_two, and onCreateView reads them with
    // getBoolean; a missing key reads as false.
    args.putBoolean("jump_url", isTop);
    args.putBoolean("extra_two", isEdit);
    UserPostSettingDialog fragment = new UserPostSettingDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    View view = inflater.inflate(R.layout.dialog_user_post_setting, container, false);

    ButterKnife.bind(this, view);

    isTop = getArguments().getBoolean("jump_url");
    isEdit = getArguments().getBoolean("extra_two");

    // isTop true labels the item as unpin, false as pin.
    tvTop.setText(isTop ? "取消置顶" : "置顶");

    // The edit item and its viewEdit are shown or hidden together.
    tvEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    viewEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);


    return view;
  }

  @OnClick({R.id.tv_top, R.id.tv_edit, R.id.tv_delete})
  public void onClick(View view) {
    // The sheet is dismissed before any action runs, for each of the three ids.
    dismiss();
    switch (view.getId()) {
      case R.id.tv_top:
        if (onCallback != null) {
          onCallback.onTop();
        }
        break;
      case R.id.tv_edit:
        if (onCallback != null) {
          onCallback.onEdit();
        }
        break;

      case R.id.tv_delete:

        // onDelete waits for the confirmation's primary button; no other path through that dialog
        // reports anything.
        CmDialogFragment.getInstance("删除后无法找回内容，确定删除吗？")
            .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
              @Override
              public void onPrimaryClick() {
                if (onCallback != null) {
                  onCallback.onDelete();
                }
              }
            })
            .show(getFragmentManager(), "");


        break;
      default:
        break;
    }
  }


  /**
   * Returns this for chaining. With no callback set, taps still close the sheet but report
   * nothing.
   */
  public UserPostSettingDialog setOnCallback(OnCallback onCallback) {
    this.onCallback = onCallback;
    return this;
  }


  public interface OnCallback {
    void onTop();

    void onEdit();

    void onDelete();
  }

}
