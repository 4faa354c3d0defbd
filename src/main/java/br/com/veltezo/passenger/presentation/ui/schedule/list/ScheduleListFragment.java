/*
 * One page of the schedule list. It shows open, canceled or finished schedules, depending on the
 * enum passed to newInstance. It observes the matching LiveData on ScheduleListViewModel and
 * merges each delivered page into its ScheduleItemAdapter; the adapter asks the view model for
 * further pages through onNeedItems. The open page also listens for a canceled schedule ID posted
 * by ScheduleListActivity and removes that item locally. The empty-text view replaces the list
 * when a delivered page, or the remaining open items, is empty.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;

import br.com.veltezo.passenger.data.schedule.model.ScheduleItem;
import br.com.veltezo.passenger.data.schedule.model.ScheduleItemPaged;
import br.com.veltezo.passenger.databinding.FragmentScheduleListBinding;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;
import br.com.veltezo.passenger.presentation.ui.schedule.detail.DetailScheduleActivity;
import br.com.veltezo.passenger.presentation.ui.schedule.list.adapter.ScheduleItemAdapter;
import br.com.veltezo.passenger.presentation.ui.schedule.list.model.TypeScheduleListEnum;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.parceler.Parcels;

public class ScheduleListFragment extends BaseFragment<MainActivity> {
    /**
     * Argument key for the Parceler-wrapped list type.
     */
    private static final String TYPE_ENUM = "TYPE_ENUM";

    private FragmentScheduleListBinding binding;
    /**
     * Holds a single entry, this fragment's type mapped to its own adapter. newInstance and
     * onViewCreated both put the same pair.
     */
    private HashMap <TypeScheduleListEnum, ScheduleItemAdapter> adapterControl = new HashMap<>();

    @Inject
    protected ScheduleListViewModel scheduleListViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here injection runs after super.onCreate, unlike in the activity. scheduleListViewModel
        // is first used in onViewCreated.
        super.getDaggerComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentScheduleListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(scheduleListViewModel);
        binding.rvScheduleItems.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        // Requires the arguments bundle that newInstance sets.
        final TypeScheduleListEnum typeScheduleListEnum = Parcels.unwrap(getArguments().getParcelable(TYPE_ENUM));
        // Repeats what newInstance does, so a fragment recreated by the system, which has its
        // arguments but no newInstance call, still gets its type on the adapter page and in
        // adapterControl.
        adapter.getScheduleItemAdapterPage().setTypeScheduleListEnum(typeScheduleListEnum);
        adapterControl.put(typeScheduleListEnum, adapter);

        if (TypeScheduleListEnum.OPEN == typeScheduleListEnum) {
            // Observers are tied to getViewLifecycleOwner, so they are removed with the view and
            // added again on the next onViewCreated without piling up.
            scheduleListViewModel.openSchedules.observe(getViewLifecycleOwner(),
                    scheduleItemPaged -> setItems(scheduleItemPaged, typeScheduleListEnum));

            // Only the open page listens for cancellations, since a canceled schedule leaves the
            // open list.
            scheduleListViewModel.reloadOpenSchedules.observe(getViewLifecycleOwner(),
                    id -> reloadOpenSchedules(id));

        }else if (TypeScheduleListEnum.CANCELED == typeScheduleListEnum) {
            scheduleListViewModel.cancelSchedules.observe(getViewLifecycleOwner(),
                    scheduleItemPaged -> setItems(scheduleItemPaged, typeScheduleListEnum));
        }else if(TypeScheduleListEnum.FINISHED == typeScheduleListEnum){
            scheduleListViewModel.finishSchedules.observe(getViewLifecycleOwner(),
                    scheduleItemPaged -> setItems(scheduleItemPaged, typeScheduleListEnum));

        }

        // The adapter is attached now only if it already holds items. Otherwise setItems attaches
        // it when the first non-empty page arrives.
        if (adapter.getItemCount() > 0) {
            binding.rvScheduleItems.setAdapter(adapter);
            binding.rvScheduleItems.setVisibility(View.VISIBLE);
            binding.textEmpty.setVisibility(View.GONE);
        } else {
            binding.rvScheduleItems.setVisibility(View.GONE);
            binding.textEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drops the schedule with the given ID, sorts the rest by ride date ascending and refreshes
     * the list. For example, items a, b and c with id b leave a and c. An adapter with no items
     * just shows the empty text.
     */
    private void reloadOpenSchedules(String id) {
        ScheduleItemAdapter adapter = adapterControl.get(TypeScheduleListEnum.OPEN);

        if (adapter == null || adapter.getItems() == null || adapter.getItems().size() <= 0) {
            binding.rvScheduleItems.setVisibility(View.GONE);
            binding.textEmpty.setVisibility(View.VISIBLE);
            return;
        }
        final List<ScheduleItem> items = new ArrayList<>(adapter.getItems());

        if (adapter.getItems() != null && adapter.getItems().size() > 0 && adapter != null && items.size() >= 1) {
            // A compareTo result of 0 means equal ID strings, so every item with that ID is
            // removed.
            items.removeIf(item -> item.getIdSchedule().compareTo(id) == 0);
            adapter.setItems(items.stream()
                    .sorted(Comparator.comparing(ScheduleItem::getRideDate))
                    .collect(Collectors.toList()));
            adapter.notifyDataSetChanged();

            // Removing the last item switches to the empty view.
            if (items.size() == 0) {
                binding.rvScheduleItems.setVisibility(View.GONE);
                binding.textEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Merges a delivered page. If the adapter's current page number is not in its loaded-pages
     * set, the existing items are appended to the new results, the whole list is sorted, and the
     * page's next value goes to the adapter. A null or empty result only shows the empty text and
     * leaves the adapter unchanged.
     */
    private void setItems(ScheduleItemPaged scheduleItemPaged, TypeScheduleListEnum typeScheduleListEnum) {

        final List<ScheduleItem> itemlist = scheduleItemPaged.getResults();
        ScheduleItemAdapter adapter = adapterControl.get(typeScheduleListEnum);

        if (itemlist == null || itemlist.size() <= 0) {
            binding.rvScheduleItems.setVisibility(View.GONE);
            binding.textEmpty.setVisibility(View.VISIBLE);
            return;
        }

        final List<ScheduleItem> items = new ArrayList<>(itemlist);
        if (adapter != null) {

            try {
                // The loaded-pages check is what keeps a page from being merged twice. The adapter
                // manages which pages are in that set.
                if (adapter.getScheduleItemAdapterPage() != null && !adapter.getScheduleItemAdapterPage().getmPageLoaded().contains(adapter.getScheduleItemAdapterPage().getmPage())) {
                    if (adapter.getItems() != null && adapter.getItems().size() > 0) {
                        adapter.getItems().forEach(schedule -> items.add(schedule));
                    } else {
                        // On the first non-empty page the adapter is attached here, because
                        // onViewCreated skipped it while the adapter had no items.
                        binding.rvScheduleItems.setAdapter(adapter);
                    }

                    // Open schedules are sorted by earliest ride date first, the others by latest
                    // first. For example, dates 10, 5 and 7 become 5, 7, 10 for open and 10, 7, 5
                    // otherwise.
                    if (typeScheduleListEnum.compareTo(TypeScheduleListEnum.OPEN) == 0) {
                        adapter.setItems(items.stream()
                                .sorted(Comparator.comparing(ScheduleItem::getRideDate))
                                .collect(Collectors.toList()));
                    } else {
                        adapter.setItems(items.stream()
                                .sorted(Comparator.comparing(ScheduleItem::getRideDate).reversed())
                                .collect(Collectors.toList()));
                    }
                    binding.rvScheduleItems.setVisibility(View.VISIBLE);
                    binding.textEmpty.setVisibility(View.GONE);

                    // Passes the page's next value to the adapter's paging control.
                    adapter.setPagingControl(scheduleItemPaged.next);
                }
            } catch (Exception e) {
                // Any exception during the merge is reported to Crashlytics and swallowed, so a
                // bad page does not crash the screen.
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.recordException(e);
            }
        }
    }

    /**
     * This field initializer runs during construction, so the adapter exists before newInstance
     * and onViewCreated use it.
     */
    private final ScheduleItemAdapter adapter = new ScheduleItemAdapter() {
        @Override
        public void onNeedItems(int page, TypeScheduleListEnum typeScheduleListEnum) {
            // Later pages use the same view model call as page 1 and come back through the
            // observer set in onViewCreated.
            scheduleListViewModel.getListSchedule(typeScheduleListEnum, page);
        }

        @Override
        public void onClick(ScheduleItem item) {
            // Started from the activity rather than the fragment, so the result reaches
            // ScheduleListActivity.onActivityResult under the detail request code.
            requireActivity().startActivityForResult(DetailScheduleActivity.newIntent(getContext(), item,
                    scheduleListViewModel.getCreditCardUser()), ScheduleListActivity.ACTIVITY_RESULT_SCHEDULE_DETAIL);
        }
    };

    /**
     * The type is stored as a wrapped argument, which survives recreation, and is also set
     * directly on the adapter and in adapterControl.
     */
    public static ScheduleListFragment  newInstance(TypeScheduleListEnum typeScheduleListEnum){
        ScheduleListFragment fragment = new ScheduleListFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable(TYPE_ENUM, Parcels.wrap(typeScheduleListEnum));
        fragment.setArguments(arguments);
        fragment.adapter.getScheduleItemAdapterPage().setTypeScheduleListEnum(typeScheduleListEnum);

        fragment.adapterControl.put(typeScheduleListEnum, fragment.adapter);

        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets shared view model state: firstLoadOpen is set to true, and empty pages are posted
        // asynchronously for the canceled and finished lists. The open list is left as it is.
        scheduleListViewModel.firstLoadOpen = true;
        scheduleListViewModel.cancelSchedules.postValue(new ScheduleItemPaged());
        scheduleListViewModel.finishSchedules.postValue(new ScheduleItemPaged());
    }
}
