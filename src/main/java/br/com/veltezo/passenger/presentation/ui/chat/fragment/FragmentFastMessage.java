/*
 * Shows a list of preset chat replies. onCreateView inflates the layout, builds the fixed messages
 * in order and hands them to a FastMessageAdapter on the fast_message RecyclerView. The host
 * context is passed to the adapter as the MessageListener.
 */
package br.com.veltezo.passenger.presentation.ui.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.chat.FastMessage;
import br.com.veltezo.passenger.presentation.ui.chat.MessageListener;
import br.com.veltezo.passenger.presentation.ui.chat.adapter.FastMessageAdapter;

import java.util.ArrayList;

public class FragmentFastMessage extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fast_message,container,false);
        RecyclerView recyclerView = view.findViewById(R.id.fast_message);
        // Fifteen fixed messages are built on every view creation; list order is the order the
        // adapter receives them.
        ArrayList<FastMessage> messages = new ArrayList<>();
        messages.add(new FastMessage("Você vem me buscar?"));
        messages.add(new FastMessage("Estou te esperando"));
        messages.add(new FastMessage("Desço em 2 min"));
        messages.add(new FastMessage("Desço em 5 min"));
        messages.add(new FastMessage("Me aguarde 10 min"));
        messages.add(new FastMessage("Poderia me ligar?"));
        messages.add(new FastMessage("Você já chegou?"));
        messages.add(new FastMessage("Ok"));
        messages.add(new FastMessage("Sim"));
        messages.add(new FastMessage("Não"));
        messages.add(new FastMessage("Tudo Bem!"));
        messages.add(new FastMessage("Me ligue por favor?"));
        messages.add(new FastMessage("Você está chegando?"));
        messages.add(new FastMessage("Já estou no local"));
        messages.add(new FastMessage("Trânsito intenso"));

        // The cast needs the hosting context to implement MessageListener, otherwise view creation
        // fails with a ClassCastException; no layout manager is set here.
        recyclerView.setAdapter(new FastMessageAdapter(messages, (MessageListener) getContext()));
        return view;
    }

}
