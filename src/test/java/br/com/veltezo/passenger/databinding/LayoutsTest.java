package br.com.veltezo.passenger.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.presentation.ui.chat.MessageListener;
import br.com.veltezo.passenger.presentation.ui.help.FragmentTickets;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout of the app inflates; each data-binding layout comes back, through DataBindingUtil and the app's
 * mapper, as its own *BindingImpl with every bound view in place.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesWithItsBinding() throws Exception {
        StandIns.host();
        File[] layouts = new File("src/main/res/layout").listFiles();
        for (File file : layouts) {
            // a host of its own for each layout, as the map fragments of several layouts share one id
            AppCompatActivity activity = Robolectric.buildActivity(Host.class).setup().get();
            activity.setTheme(R.style.AppTheme);
            ViewGroup parent = activity.findViewById(android.R.id.content);
            LayoutInflater inflater = LayoutInflater.from(activity);
            String name = file.getName().replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            boolean bound = new String(Files.readAllBytes(file.toPath())).contains("\"layout/" + name + "_0\"");
            if (!bound) {
                assertNotNull(name, inflater.inflate(id, parent, false));
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
            assertEquals(name, camel(name) + "BindingImpl", binding.getClass().getSimpleName());
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                        && (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    /**
     * Hosts the layouts' fragments; the chat's quick replies talk to their activity. The help screen's ticket list
     * needs its own screen (HelpActivityTest runs it there): here it is a plain fragment.
     */
    public static class Host extends AppCompatActivity implements MessageListener {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
                @Override
                public Fragment instantiate(ClassLoader loader, String className) {
                    return className.equals(FragmentTickets.class.getName()) ? new Fragment() : super.instantiate(loader, className);
                }
            });
            super.onCreate(savedInstanceState);
        }

        @Override
        public void sendMessage(String message) {
        }
    }

    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
