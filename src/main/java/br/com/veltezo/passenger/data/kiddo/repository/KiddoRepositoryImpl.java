/*
 * Implements KiddoRepository by passing each call to the injected KiddoService. Most methods
 * forward their arguments unchanged. createKiddo first copies the Kiddo into a KiddoSendPayload
 * and then picks create or update from the id. uploadPhotoKiddo unwraps the Retrofit Response so
 * that callers get a plain Kiddo or an error.
 */
package br.com.veltezo.passenger.data.kiddo.repository;

import br.com.veltezo.passenger.data.kiddo.Kiddo;
import br.com.veltezo.passenger.data.kiddo.KiddoSendPayload;
import br.com.veltezo.passenger.data.kiddo.KiddoTerm;
import br.com.veltezo.passenger.data.kiddo.remote.KiddoService;
import br.com.veltezo.passenger.domain.access.address.Address;
import br.com.veltezo.passenger.presentation.ui.kiddo.repository.KiddoRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import retrofit2.HttpException;

public class KiddoRepositoryImpl implements KiddoRepository{
    /**
     * This is the only collaborator, and every method's network call goes through it.
     */
    private final KiddoService kiddoService;

    @Inject
    public KiddoRepositoryImpl(KiddoService kiddoService) {
        this.kiddoService = kiddoService;
    }

    @Override
    public Single<List<Kiddo>> requestListKiddo(String session, String dependentType) {
        return kiddoService.listKiddo(session, dependentType);
    }

    @Override
    public Single<Address> verifyPostalCode(String postalCode) {
        return kiddoService.verifyPostalCode(postalCode);
    }

    @Override
    public Single<Kiddo> createKiddo(Kiddo kiddo, String session, String dependentType) {
        KiddoSendPayload payload = toData(kiddo);
        if (kiddo.getId() != null && !kiddo.getId().isEmpty()) {
            // payload.getId() is the same id that toData copied from kiddo, which was just checked
            // above.
            return kiddoService.updateKiddo(payload.getId(), payload, session);
        } else {
            return kiddoService.createKiddo(payload, session, dependentType);
        }
    }

    /**
     * Only id, name, birthdate (read from getBirthdate2), address and cpf are copied into the
     * payload sent for create and update.
     */
    private KiddoSendPayload toData(Kiddo kiddo) {
            KiddoSendPayload payload = new KiddoSendPayload();
            payload.setId(kiddo.getId());
            payload.setName(kiddo.getName());
            payload.setBirthdate(kiddo.getBirthdate2());
            payload.setAddress(kiddo.getAddress());
            payload.setCpf(kiddo.getCpf());

            return payload;
    }

    @Override
    public Single<Kiddo> getKiddo(String session, String kiddoId) {
        return kiddoService.getKiddo(session, kiddoId);
    }

    @Override
    public Single<List<KiddoTerm>> requestTerm(Kiddo kiddo, String session) {
        // Sends the whole Kiddo, not a KiddoSendPayload.
        return kiddoService.requestTerm(kiddo, session);
    }

    @Override
    public Completable requestKiddoTermAgree(String session, String id) {
        return kiddoService.requestKiddoTermAgree(session, id);
    }

    @Override
    public Single<Kiddo> uploadPhotoKiddo(String id, MultipartBody.Part file) {
        // Keeps only the body. A failed upload has none, so its status goes on as an HttpException.
        return kiddoService.uploadPhoto(id, file).map(response -> {
            // isSuccessful means a 200 to 299 status. For a 413, for example, the throw inside map
            // turns the Single into an error holding that HttpException.
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            }
            // A 2xx reply with an empty body gives null here, and RxJava's map turns a null result
            // into a NullPointerException error.
            return response.body();
        });
    }
}
