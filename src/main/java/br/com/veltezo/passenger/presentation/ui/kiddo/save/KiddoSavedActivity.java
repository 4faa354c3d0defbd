/*
 * Shows the confirmation screen after a kiddo is saved, fading in and using the blue theme when
 * the shared kiddo flow was opened in blue mode. Leaving by the back icon or system back always
 * finishes with RESULT_OK, so the launching screen can treat any exit as confirmed.
 */
package br.com.veltezo.passenger.presentation.ui.kiddo.save;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityKiddoSavedBinding;
import br.com.veltezo.passenger.presentation.ui.kiddo.EnumTypeActivityOpen;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel;

public class KiddoSavedActivity extends AppCompatActivity {

    private ActivityKiddoSavedBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this runs before
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setEnterTransition(new Fade());

        // setTheme has to run before super.onCreate and view inflation, or the inflated views keep
        // the manifest theme.
        if (EnumTypeActivityOpen.KIDDO_BLUE == KiddoViewModel.enumTypeActivityOpen) {
            setTheme(R.style.AppThemeBlue);
        }

        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_kiddo_saved);

        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Both exit paths come here, so the caller receives RESULT_OK whether the user tapped
        // ivBack or pressed the system back.
        setResult(Activity.RESULT_OK);
        finish();
    }

    public static Intent newIntent(Context context){
        return new Intent(context, KiddoSavedActivity.class);
    }
}
