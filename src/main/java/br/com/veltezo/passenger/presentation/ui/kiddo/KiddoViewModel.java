/*
 * Holds the state of the child-registration screens and drives their server calls: listing
 * children, looking up an address by postal code, creating a child, accepting its terms and
 * uploading its photo. The two-way bound fields kiddo and address hold the form, while LiveData
 * fields and one-shot SingleLiveEvent wrappers report results and errors to the view. Creation
 * runs as a chain: requestCreateKiddo, then requestKiddoTermAgree for the returned id, then
 * uploadKiddoPhoto only when photoKiddo is set, ending in actionRegisterKiddoSuccess. The list,
 * create, term and agreement requests read the token stored under "oauth-authorization" in shared
 * preferences.
 */
package br.com.veltezo.passenger.presentation.ui.kiddo;

import android.content.SharedPreferences;
import android.net.Uri;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.veltezo.passenger.data.kiddo.Kiddo;
import br.com.veltezo.passenger.data.kiddo.KiddoTerm;
import br.com.veltezo.passenger.data.kiddo.repository.KiddoRepositoryImpl;
import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.domain.access.address.Address;
import br.com.veltezo.passenger.presentation.ui.kiddo.repository.KiddoRepository;
import br.com.veltezo.passenger.presentation.util.arch.BaseViewModel;
import br.com.veltezo.passenger.presentation.util.arch.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class KiddoViewModel extends BaseViewModel {


    private final KiddoRepository kiddoRepository;
    private final SharedPreferences mSharedPreferences;
    public final DaoSession mDaoSession;


    private final MutableLiveData<List<Kiddo>> actionListKiddos = new MutableLiveData<>();
    public final ObservableField<Kiddo> kiddo = new ObservableField<>(new Kiddo());
    private final MutableLiveData<Address> actionAddress = new MutableLiveData<>();
    public final ObservableField<Address> address = new ObservableField<>(new Address());
    private final MutableLiveData<List<KiddoTerm>> kiddoTerm = new MutableLiveData<>();

    /**
     * photoKiddo only decides whether the agreement step goes on to an upload, while photoKiddoUrl
     * is the file path actually sent, so both must be set together.
     */
    public Uri photoKiddo;
    public String photoKiddoUrl;

    public final MutableLiveData<SingleLiveEvent<Throwable>> showErrorRequestTerm = new MutableLiveData<>();

    public final MutableLiveData<SingleLiveEvent<Throwable>> showErrorCreateKiddo = new MutableLiveData<>();

    public final MutableLiveData<SingleLiveEvent<Throwable>> showErrorTermAgree = new MutableLiveData<>();

    public final MutableLiveData<SingleLiveEvent<Throwable>> showErrorUploadPhoto = new MutableLiveData<>();

    public final MutableLiveData<SingleLiveEvent<Throwable>> showErrorDeleteKiddo = new MutableLiveData<>();
    public final MutableLiveData<SingleLiveEvent<Boolean>> showDeleteKiddoSuccess = new MutableLiveData<>();

    public final MutableLiveData<SingleLiveEvent<Boolean>> actionRegisterKiddoSuccess = new MutableLiveData<>();

    /**
     * Static, so it is shared by every instance; its name is passed to the list and create
     * requests, so it must be assigned before either is called.
     */
    public static  EnumTypeActivityOpen enumTypeActivityOpen;

    public final MutableLiveData<SingleLiveEvent<Kiddo>> actionRegisterSelectItem = new MutableLiveData<>();
    public final MutableLiveData<SingleLiveEvent<Boolean>> showKiddoDetail = new MutableLiveData<>();

    /**
     * Only stored and read back through its accessors; nothing else in this class acts on it.
     */
    private boolean openBySchedule= false;

    @Inject
    public KiddoViewModel(KiddoRepositoryImpl kiddoRepository,
                          SharedPreferences mSharedPreferences,
                          DaoSession  mDaoSession) {

        this.kiddoRepository = kiddoRepository;
        this.mSharedPreferences=mSharedPreferences;
        this.mDaoSession=mDaoSession;
    }

    public LiveData<Address> getActionAddress() {
        return actionAddress;
    }
    public LiveData<List<Kiddo>> getActionListKiddos() {
        return actionListKiddos;
    }
    public LiveData<List<KiddoTerm>>getKiddoTerm(){
        return kiddoTerm;
    }
    /**
     * Empties the list in place without posting a new value, so observers are not notified, but
     * requestTermKiddo's guard then sees an empty list and fetches the terms again.
     */
    public void clearKiddoTerm(){
        if(kiddoTerm.getValue()!=null){
            if(!kiddoTerm.getValue().isEmpty()){
                kiddoTerm.getValue().clear();
            }
        }
    }

    /**
     * Emits the fetched list through actionListKiddos; on failure it blanks the address form
     * fields and falls back to the base class's generic error display.
     */
    public void requestListKiddo() {
            addToDisposable(kiddoRepository.requestListKiddo(
                    mSharedPreferences.getString("oauth-authorization", ""),
                    enumTypeActivityOpen.getName())
                    .doOnSubscribe(disposable -> {
                        showLoad(true);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> showLoad(false))
                    .subscribe(this::onRequestListKiddoSuccess, this::onRequestListKiddoError)
            );
    }

    private void onRequestListKiddoSuccess(List<Kiddo> kiddos){
        actionListKiddos.postValue(kiddos);
    }

    private void onRequestListKiddoError(Throwable throwable){
        clearFields();
        showError(throwable);
    }

    public void verifyPostalCode(){
        // Looks up the postal code typed into the bound address; the address object must be
        // present or requireNonNull throws before any request starts.
        addToDisposable(kiddoRepository.verifyPostalCode(Objects.requireNonNull(address.get()).getPostalCode())
                .doOnSubscribe(disposable -> {
                    showLoad(true);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(new Address())
                .doFinally(() -> showLoad(false))
                .subscribe(this::onSuccessVerifyPostalCode, throwable -> showError(throwable))
        );
    }

    /**
     * Order matters: the number and complement are copied from the current form address before
     * clearFields blanks that same object, and only then is the result installed in the child, the
     * bound field and actionAddress.
     */
    private void onSuccessVerifyPostalCode(Address address){
        updatePostalCode(address);
        updateComplement(address);
        clearFields();
        Objects.requireNonNull(kiddo.get()).setAddress(address);
        this.address.set(address);
        actionAddress.postValue(address);
    }

    /**
     * Keeps the code the user typed when the lookup result carries none.
     */
    private void updatePostalCode(Address address){
        if(address.getPostalCode()==null || address.getPostalCode().isEmpty()){
            address.setPostalCode(Objects.requireNonNull(this.address.get()).getPostalCode());
        }
    }

    /**
     * Number and complement are never supplied by the lookup, so they always come from the form.
     */
    private void updateComplement(Address address){
        address.setNumber(Objects.requireNonNull(this.address.get()).getNumber());
        address.setComplement(Objects.requireNonNull(this.address.get()).getComplement());
    }

    /**
     * Formats the birth date for display, loads the child and its address into the bound form
     * fields, then fires a one-shot event to show the detail view.
     */
    public void setEditKiddo(Kiddo kiddo) {
        kiddo.birthDateFormatted();
        this.kiddo.set(kiddo);
        this.address.set(kiddo.getAddress());
        showKiddoDetail.postValue(new SingleLiveEvent<>(true));
    }

    public void requestCreateKiddo(){
        Kiddo kiddo = prepareKiddoToSave();
        addToDisposable(kiddoRepository.createKiddo(kiddo, mSharedPreferences.getString("oauth-authorization", ""),
                enumTypeActivityOpen.getName())
                .doOnSubscribe(disposable -> {
                    showLoad(true);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showLoad(false))
                .subscribe(this::onRequestCreateKiddoSuccess, throwable -> showErrorCreateKiddo.postValue(new SingleLiveEvent<>(throwable)))
        );
    }

    /**
     * Mutates the bound form object itself: its date is converted for sending and the current
     * address attached, so the same instance shown in the form is what gets sent.
     */
    private Kiddo prepareKiddoToSave(){
        Kiddo kiddoToSave = kiddo.get();
        Objects.requireNonNull(kiddoToSave).convertDate2ToArray();
        Objects.requireNonNull(kiddoToSave).setAddress(address.get());
        return kiddoToSave;
    }
    /**
     * Replaces the form with the server's copy so the agreement request that follows uses the id
     * the server assigned.
     */
    private void onRequestCreateKiddoSuccess(Kiddo kiddo){
        this.kiddo.set(kiddo);
        address.set(kiddo.getAddress());
        requestKiddoTermAgree();
    }

    public void requestKiddoTermAgree(){
        addToDisposable(kiddoRepository.requestKiddoTermAgree(mSharedPreferences.getString("oauth-authorization", ""),
                Objects.requireNonNull(kiddo.get()).getId())
                .doOnSubscribe(disposable -> {
                    showLoad(true);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showLoad(false))
                .subscribe(this::onRequestKiddoTermAgreeSuccess, throwable -> showErrorTermAgree.postValue(new SingleLiveEvent<>(throwable)))
        );
    }

    /**
     * With a pending photo the success event waits for the upload; either way the cached terms are
     * emptied so the next registration fetches them again.
     */
    private void onRequestKiddoTermAgreeSuccess(){
        if(photoKiddo!=null){
            uploadKiddoPhoto();
        } else{
            actionRegisterKiddoSuccess.postValue(new SingleLiveEvent<>(true));
        }
        clearKiddoTerm();
    }

    public void uploadKiddoPhoto(){
        // Builds a multipart part named "photo" from the file at photoKiddoUrl, typed as any
        // image, and sends it for the current child's id.
        File file = new File(photoKiddoUrl);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("photo", file.getName(), requestBody);

        addToDisposable(kiddoRepository.uploadPhotoKiddo(Objects.requireNonNull(kiddo.get()).getId(), body)
                .doOnSubscribe(disposable -> {
                    showLoad(true);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showLoad(false))
                .subscribe(this::uploadKiddoPhotoSuccess, throwable -> showErrorUploadPhoto.postValue(new SingleLiveEvent<>(throwable)))
        );
    }

    /**
     * Clearing photoKiddo stops a later agreement step from uploading the same photo again.
     */
    private void uploadKiddoPhotoSuccess(Kiddo kiddo){
        this.kiddo.set(kiddo);
        photoKiddo = null;
        actionRegisterKiddoSuccess.postValue(new SingleLiveEvent<>(true));
    }

    /**
     * Skips the request when terms are already loaded; a null or empty list triggers a fetch for
     * the current child.
     */
    public void requestTermKiddo(){
        if(kiddoTerm.getValue()!=null){
            if(!kiddoTerm.getValue().isEmpty()){
                return;
            }
        }
        Kiddo auxKiddo = kiddo.get();
        addToDisposable(kiddoRepository.requestTerm(auxKiddo, mSharedPreferences.getString("oauth-authorization", ""))
                .doOnSubscribe(disposable -> {
                    showLoad(true);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showLoad(false))
                .subscribe(this::onRequestTermKiddoSuccess, this::onRequestTermError)
        );
    }

    private void onRequestTermError(Throwable e) {
        showErrorRequestTerm.postValue(new SingleLiveEvent<>(e));
    }

    private void onRequestTermKiddoSuccess(List<KiddoTerm> kiddoTerms){
        kiddoTerm.postValue(kiddoTerms);
    }

    /**
     * Blanks every address field except the postal code, which survives so the user does not lose
     * the code being looked up.
     */
    private void clearFields(){
        Objects.requireNonNull(address.get()).setAddress("");
        Objects.requireNonNull(address.get()).setCity("");
        Objects.requireNonNull(address.get()).setCityCode("");
        Objects.requireNonNull(address.get()).setComplement("");
        Objects.requireNonNull(address.get()).setNeighborhood("");
        Objects.requireNonNull(address.get()).setNumber("");
    }

    public boolean isOpenBySchedule() {
        return openBySchedule;
    }

    public void setOpenBySchedule(boolean openBySchedule) {
        this.openBySchedule = openBySchedule;
    }
}
