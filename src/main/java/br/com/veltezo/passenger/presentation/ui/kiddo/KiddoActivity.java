/*
 * Runs a step-by-step flow for listing and registering a kiddo or senior, using the fragment back
 * stack size as the current step. The launch intent's open type is stored in a static field on
 * KiddoViewModel and selects the theme, texts and route: the blue route shows two term screens
 * before saving, and the green route saves right after the address. The Next button calls
 * nextFragment, which checks the current fragment's fields before adding the next one, and then
 * updates the button label shortly afterwards. When started with OPEN_BY_VIEW, choosing a kiddo
 * returns it to the caller as the result and closes the screen.
 */
package br.com.veltezo.passenger.presentation.ui.kiddo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.data.kiddo.Kiddo;
import br.com.veltezo.passenger.data.kiddo.KiddoTerm;
import br.com.veltezo.passenger.databinding.ActivityKiddoBinding;
import br.com.veltezo.passenger.domain.access.address.Address;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.kiddo.address.AddressKiddoFragment;
import br.com.veltezo.passenger.presentation.ui.kiddo.list.ListKiddosFragment;
import br.com.veltezo.passenger.presentation.ui.kiddo.onboard.AddKiddoIdentificationFragment;
import br.com.veltezo.passenger.presentation.ui.kiddo.save.SaveKiddoFragment;
import br.com.veltezo.passenger.presentation.ui.kiddo.terms.TermOfUseKiddoFragment;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.parceler.Parcels;

public class KiddoActivity extends BaseActivity {

  /**
   * Intent extra key for the EnumTypeActivityOpen that sets theme and route.
   */
  private static final String TYPE_OPEN = "TYPE_OPEN";
  /**
   * Intent extra key for the flag that makes a selected kiddo be returned to the caller.
   */
  private static final String OPEN_BY_VIEW = "OPEN_BY_VIEW";

  private static final int RESULT_CODE_SAVED = 1002;

  /**
   * These constants are back stack entry counts, each naming the step shown at that count.
   */
  private static final int EMPTY_FRAG = 0;
  private static final int LIST_KIDDO_FRAG = 1;
  private static final int ADD_KIDDO_IDENTIFICATION_FRAG = 2;
  private static final int ADDRESS_KIDDO_FRAG = 3;
  private static final int TERMS_KIDDO_FRAG_ONE = 4;
  private static final int TERMS_KIDDO_FRAG_TWO = 5;
  private static final int SAVE_KIDDO_FRAG = 6;
  @Inject
  protected KiddoViewModel kiddoViewModel;
  private ActivityKiddoBinding mBinding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection and theme must come before super.onCreate, because applyTheme reads the view
    // model's static type and setTheme has to run before any views are inflated.
    getDaggerComponent().inject(this);
    applyTheme();

    super.onCreate(savedInstanceState);
    initBinding();
    applyModificationsView();
    // On first launch the list is added; after recreation the restored back stack is kept and only
    // the button label is set again.
    if (savedInstanceState == null) {
      nextFragment();
    } else {
      configLabelButton();
    }
    setListener();
    setObservers();
  }

  private void applyModificationsView() {
    kiddoViewModel.setOpenBySchedule(getIntent().getBooleanExtra(OPEN_BY_VIEW, false));
    if (kiddoViewModel.isOpenBySchedule()) {
      // Selecting an item in this mode sends the kiddo back wrapped with Parcels under the
      // "KiddoActivity.Kiddo" key and closes the activity.
      kiddoViewModel.actionRegisterSelectItem.observe(this, event -> {
        Kiddo kiddo = event.getContentIfNotHandled();
        Intent intent = new Intent();
        intent.putExtra("KiddoActivity.Kiddo", Parcels.wrap(kiddo));
        setResult(RESULT_OK, intent);
        finish();
      });
    }
  }

  private void setListener() {

    mBinding.ivBack.setOnClickListener((OnActionClickListener) v -> onBackPressed());

    mBinding.btnNext.setOnClickListener(v -> {
      // Leaving the list step starts a new registration with an empty Kiddo.
      if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
        kiddoViewModel.kiddo.set(new Kiddo());
      }

      nextFragment();
    });
  }

  private void initBinding() {
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_kiddo);
    mBinding.setLifecycleOwner(this);
  }

  private void applyTheme() {
    // Static field, so every KiddoActivity and KiddoViewModel shares the value of the most recent
    // launch.
    KiddoViewModel.enumTypeActivityOpen = (EnumTypeActivityOpen) getIntent().getSerializableExtra(TYPE_OPEN);

    switch (KiddoViewModel.enumTypeActivityOpen) {
      case KIDDO_BLUE -> setTheme(R.style.AppThemeBlue);
      case KIDDO_GREEN -> setTheme(R.style.AppThemeGreen);
    }
  }

  private void setObservers() {
    kiddoViewModel.actionRegisterKiddoSuccess.observe(this, x -> showSavedKiddoSuccess());
    kiddoViewModel.showKiddoDetail.observe(this, x -> nextFragment());
    // Fires when the terms requested at the address step arrive and adds the first term screen.
    kiddoViewModel.getKiddoTerm().observe(this, this::initTerms);
  }

  private void initTerms(List<KiddoTerm> kiddoTerms) {
    Fragment frag = TermOfUseKiddoFragment.newInstance(kiddoTerms.iterator().next());
    addFrag(frag);
  }

  public void nextFragment() {

    Fragment frag;

    // The step comes from the back stack size, so adding a fragment moves forward one step and
    // popping one moves back one.
    switch (getSupportFragmentManager().getBackStackEntryCount()) {
      case EMPTY_FRAG -> {
        frag = ListKiddosFragment.newInstance();
        addFrag(frag);
      }
      case LIST_KIDDO_FRAG -> {
        frag = AddKiddoIdentificationFragment.newInstance();
        addFrag(frag);
      }
      case ADD_KIDDO_IDENTIFICATION_FRAG -> {
        // Moves on only if the fragment tagged with this class name validates its fields.
        if (verifyCanNext(AddKiddoIdentificationFragment.class.getSimpleName())) {
          frag = AddressKiddoFragment.newInstance();
          addFrag(frag);
        }
      }
      case ADDRESS_KIDDO_FRAG -> {
        if (verifyCanNext(AddressKiddoFragment.class.getSimpleName())) {
          if (KiddoViewModel.enumTypeActivityOpen.equals(EnumTypeActivityOpen.KIDDO_BLUE)) {
            List<KiddoTerm> values = kiddoViewModel.getKiddoTerm().getValue();
            if (values == null || values.isEmpty()) {
              // Terms are not loaded yet, so they are requested; the getKiddoTerm observer then
              // adds the first term screen.
              kiddoViewModel.requestTermKiddo();
            } else {
              frag = TermOfUseKiddoFragment.newInstance(values.iterator().next());
              addFrag(frag);
            }
          } else {
            frag = SaveKiddoFragment.newInstance();
            addFrag(frag);
          }
        }
      }
      case TERMS_KIDDO_FRAG_ONE -> {
        if (KiddoViewModel.enumTypeActivityOpen.equals(EnumTypeActivityOpen.KIDDO_GREEN)) {
          // On the green route the fragment at count 4 is SaveKiddoFragment, so Next saves here.
          saveKiddo();
        } else {
          List<KiddoTerm> kiddoTerm = kiddoViewModel.getKiddoTerm().getValue();
          if (kiddoTerm != null && kiddoTerm.size() > 0) {
            // The second term screen shows the last term in the list.
            frag = TermOfUseKiddoFragment.newInstance(kiddoTerm.get(kiddoTerm.size() - 1));
            addFrag(frag);
          }
        }
      }
      case TERMS_KIDDO_FRAG_TWO -> {
        if (verifyCanNext(TermOfUseKiddoFragment.class.getSimpleName())) {
          frag = SaveKiddoFragment.newInstance();
          addFrag(frag);
        }
      }
      case SAVE_KIDDO_FRAG -> saveKiddo();
    }
    Handler handler = new Handler();
    // Fragment commits run later, so the label is updated after 100 ms, once the back stack count
    // has changed.
    handler.postDelayed(this::configLabelButton, 100);
  }

  private void saveKiddo() {
    // A photo is required: either a newly picked one or a URL already stored on the kiddo.
    if ((kiddoViewModel.photoKiddo == null && Objects.requireNonNull(kiddoViewModel.kiddo.get()).getUrlPhoto() == null)) {
      showDialog(R.string.app_name, EnumTypeActivityOpen.KIDDO_BLUE == KiddoViewModel.enumTypeActivityOpen
        ? R.string.select_photo_kiddo
        : R.string.select_photo_care);
    } else {
      kiddoViewModel.requestCreateKiddo();
      // This label tells configLabelButton at the save step not to change it back to the save
      // text.
      mBinding.btnNext.setText(EnumTypeActivityOpen.KIDDO_BLUE == KiddoViewModel.enumTypeActivityOpen
        ? R.string.lbl_register_new_kiddo
        : R.string.lbl_register_new_senior);
    }
  }

  private void showSavedKiddoSuccess() {
    // After the success dialog closes, the flow goes back to the list.
    showDialog(R.string.app_name, R.string.kiddo_saved_sucess, dialogInterface -> initFragListItems());
  }

  private boolean verifyCanNext(String tagFrag) {
    boolean isValido = false;
    // Fragments are added with their simple class name as tag, which makes this lookup work; a
    // missing fragment counts as invalid.
    Fragment frag = getSupportFragmentManager().findFragmentByTag(tagFrag);
    if (frag != null) {
      isValido = ((ValidateFieldsKiddoInterface) frag).validateFields();
    }
    return isValido;
  }

  public KiddoViewModel getKiddoViewModel() {
    return kiddoViewModel;
  }

  public void configLabelButton() {
    int count = getSupportFragmentManager().getBackStackEntryCount();
    switch (count) {
      case LIST_KIDDO_FRAG -> {
        int resId = EnumTypeActivityOpen.KIDDO_BLUE == KiddoViewModel.enumTypeActivityOpen
          ? R.string.lbl_register_new_kiddo
          : R.string.lbl_register_new_senior;
        mBinding.btnNext.setText(resId);
      }
      case ADD_KIDDO_IDENTIFICATION_FRAG, ADDRESS_KIDDO_FRAG -> {
        mBinding.btnNext.setText(R.string.lbl_next);
      }
      case TERMS_KIDDO_FRAG_ONE -> {
        if (KiddoViewModel.enumTypeActivityOpen.equals(EnumTypeActivityOpen.KIDDO_GREEN)) {
          mBinding.btnNext.setText(R.string.lbl_save_kiddo);
        } else {
          mBinding.btnNext.setText(R.string.lbl_next);
        }
      }
      case TERMS_KIDDO_FRAG_TWO -> {
        if (KiddoViewModel.enumTypeActivityOpen.equals(EnumTypeActivityOpen.KIDDO_GREEN)) {
          mBinding.btnNext.setText(R.string.lbl_save_kiddo);
        } else {
          mBinding.btnNext.setText(R.string.lbl_accept_term);
        }
      }
      case SAVE_KIDDO_FRAG -> {
        // Keeps the register-new label set by saveKiddo after a successful request, and otherwise
        // shows the save label.
        CharSequence labelAtual = mBinding.btnNext.getText() != null ? mBinding.btnNext.getText() : "";

        if (!getBaseContext().getString(R.string.lbl_register_new_kiddo).equals(labelAtual) &&
          !getBaseContext().getString(R.string.lbl_register_new_senior).equals(labelAtual)) {
          mBinding.btnNext.setText(R.string.lbl_save_kiddo);
        }
      }
    }
  }

  @Override
  public void setTitle(int idTitle) {
    mBinding.title.setText(getString(idTitle));
  }

  public void configIdTitle() {
    int idTitle = EnumTypeActivityOpen.KIDDO_BLUE == KiddoViewModel.enumTypeActivityOpen
      ? R.string.nav_your_kiddos
      : R.string.nav_your_seniors;
    setTitle(idTitle);
  }

  public void addFrag(Fragment fragment) {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    // The class simple name is used as tag so verifyCanNext can find the fragment.
    ft.add(R.id.containerFrag, fragment, fragment.getClass().getSimpleName());
    ft.addToBackStack(null);
    ft.commit();
  }

  @Override
  public void onBackPressed() {
    int count = getSupportFragmentManager().getBackStackEntryCount();
    // At count 2, the identification step, going back asks before discarding the data entered.
    if (count == 2) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(R.string.app_name);
      builder.setMessage(EnumTypeActivityOpen.KIDDO_BLUE == KiddoViewModel.enumTypeActivityOpen
        ? R.string.discard_kiddo_register
        : R.string.discard_care_register);
      builder.setPositiveButton(R.string.hold, null);
      builder.setNegativeButton(R.string.discard, (dialog, which) -> {
        // Discarding clears both the kiddo and the address held by the view model before popping
        // the step.
        kiddoViewModel.kiddo.set(new Kiddo());
        kiddoViewModel.address.set(new Address());
        backFragment();
      });
      builder.show();
    } else {
      if (count == 1) {
        // Back from the list step closes the activity instead of leaving an empty container.
        finish();
      } else {
        backFragment();
      }
    }
  }

  private void backFragment() {
    getSupportFragmentManager().popBackStack();
    Handler handler = new Handler();
    // Waits 300 ms so the asynchronous pop has finished before the label is read from the new
    // count.
    handler.postDelayed(this::configLabelButton, 300);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only result code 1002 with RESULT_OK reloads the list.
    if (requestCode == RESULT_CODE_SAVED && resultCode == RESULT_OK) {
      initFragListItems();
    }
  }

  private void initFragListItems() {
    FragmentManager fm = getSupportFragmentManager();
    int backStackCount = fm.getBackStackEntryCount();

    // Queues one pop for each entry; these run in order before the add below, so the list ends up
    // as the only entry and the count is back to 1.
    for (int i = 0; i < backStackCount; ++i) {
      fm.popBackStack();
    }
    addFrag(ListKiddosFragment.newInstance());
  }

  public static Intent newIntent(Context packageContext, EnumTypeActivityOpen type) {
    Intent intent = new Intent(packageContext, KiddoActivity.class);
    intent.putExtra(TYPE_OPEN, type);
    return intent;
  }

  public static Intent newIntent(Context packageContext, EnumTypeActivityOpen type, boolean openByView) {
    Intent intent = KiddoActivity.newIntent(packageContext, type);
    intent.putExtra(OPEN_BY_VIEW, openByView);
    return intent;
  }
}
