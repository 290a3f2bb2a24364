/*
 * Edits one string passed under "extra" and returns it. Saving puts the current text back under
 * the same key, sets RESULT_OK and finishes.
 */
package com.drametor.mucktransportapp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drametor.mucktransportapp.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import butterknife.BindView;

public class EditActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText editText;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTitle("编辑");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        String extra = getIntent().getStringExtra("extra");

        editText.setText(extra);
        // Precondition: the caller must pass a String under "extra", since its length is read to
        // put the cursor at the end.
        editText.setSelection(extra.length());

        // The save listener is set here rather than through a binding annotation.
        tvRight.setOnClickListener(v -> {

            String string = editText.getText().toString();
            // Reuses the launching intent, so its other extras are returned along with the edited
            // text.
            Intent intent = getIntent();
            intent.putExtra("extra", string);
            setResult(RESULT_OK, intent);
            finish();


        });
    }
}
