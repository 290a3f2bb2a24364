/*
 * Connects PostJobActivity's annotated fields to views in its layout and sends clicks on seven of
 * them to onViewClicked. The constructor looks up each view by id, casts it to the field's type
 * and assigns it. It keeps the clickable views in private fields so unbind can later detach their
 * listeners. unbind nulls every field it set and may run only once.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.mucktransportapp.R;
import com.drametor.mucktransportapp.widget.MyItemEditText;
import com.drametor.mucktransportapp.widget.MyItemTextView;
import com.drametor.mucktransportapp.widget.ShapeImageView;

public class PostJobActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private PostJobActivity target;

  /**
   * References to the clickable views, kept only so unbind can remove their click listeners.
   */
  private View view7f0900c8;

  private View view7f0900ca;

  private View view7f0900fa;

  private View view7f090095;

  private View view7f090150;

  private View view7f0900c9;

  private View view7f090109;

  public PostJobActivity_ViewBinding(PostJobActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PostJobActivity_ViewBinding(final PostJobActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a missing view
    // stops binding instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_upload_drive, "field 'ivUploadDrive' and method 'onViewClicked'");
    target.ivUploadDrive = Utils.castView(view, R.id.iv_upload_drive, "field 'ivUploadDrive'", ShapeImageView.class);
    view7f0900c8 = view;
    // The debouncing listener lets a rapid double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_occupational, "field 'ivUploadOccupational' and method 'onViewClicked'");
    target.ivUploadOccupational = Utils.castView(view, R.id.iv_upload_occupational, "field 'ivUploadOccupational'", ShapeImageView.class);
    view7f0900fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_identity, "field 'ivUploadIdentity' and method 'onViewClicked'");
    target.ivUploadIdentity = Utils.castView(view, R.id.iv_upload_identity, "field 'ivUploadIdentity'", ShapeImageView.class);
    view7f0900ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_now_post, "field 'btnNowPost' and method 'onViewClicked'");
    target.btnNowPost = Utils.castView(view, R.id.btn_now_post, "field 'btnNowPost'", Button.class);
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step and not kept here, since unbind
    // has no listener to remove from them.
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", MyItemEditText.class);
    target.tvJobPhone = Utils.findRequiredViewAsType(source, R.id.tv_job_phone, "field 'tvJobPhone'", MyItemEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_job_address, "field 'tvJobAddress' and method 'onViewClicked'");
    target.tvJobAddress = Utils.castView(view, R.id.tv_job_address, "field 'tvJobAddress'", MyItemTextView.class);
    view7f090150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJobAge = Utils.findRequiredViewAsType(source, R.id.tv_job_age, "field 'tvJobAge'", MyItemEditText.class);
    target.tvJobSalary = Utils.findRequiredViewAsType(source, R.id.tv_job_salary, "field 'tvJobSalary'", MyItemEditText.class);
    target.tvJobIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_job_introduce, "field 'tvJobIntroduce'", MyItemEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_drive_the, "field 'ivUploadDriveThe' and method 'onViewClicked'");
    target.ivUploadDriveThe = Utils.castView(view, R.id.iv_upload_drive_the, "field 'ivUploadDriveThe'", ShapeImageView.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_identity_the, "field 'ivUploadIdentityThe' and method 'onViewClicked'");
    target.ivUploadIdentityThe = Utils.castView(view, R.id.iv_upload_identity_the, "field 'ivUploadIdentityThe'", ShapeImageView.class);
    view7f090109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostJobActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds the views after unbinding.
    target.ivUploadDrive = null;
    target.ivUploadOccupational = null;
    target.ivUploadIdentity = null;
    target.btnNowPost = null;
    target.tvJobName = null;
    target.tvJobPhone = null;
    target.tvJobAddress = null;
    target.tvJobAge = null;
    target.tvJobSalary = null;
    target.tvJobIntroduce = null;
    target.ivUploadDriveThe = null;
    target.ivUploadIdentityThe = null;

    // Detaches each click listener so the views stop calling into the activity.
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
    view7f0900fa.setOnClickListener(null);
    view7f0900fa = null;
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
  }
}
