/*
 * Inflates the story list screen, attaches a StoryAdapter and mirrors the HumanViewModel state in
 * the views. The loading and error views show only in their own states, and a Success hands its
 * stories to the adapter. The fragment then asks the view model to load the stories.
 */
package app.startup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.diff.UiState;
import app.list.StoryAdapter;
import app.startup.databinding.HumanListFragmentBinding;
import app.story.viewmodel.HumanViewModel;

import com.cyvitec.dateroom.R;

public final class HumanListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HumanListFragmentBinding binding = (HumanListFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.human_list_fragment, container, false, null);
        // Uses the view's lifecycle rather than the fragment's, so observing stops when the view
        // is destroyed and observers don't pile up when it is recreated.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        StoryAdapter adapter = new StoryAdapter();
        binding.storyList.setAdapter(adapter);
        // Scoped to this fragment, so the view model and its state outlive a recreated view.
        HumanViewModel viewModel = new ViewModelProvider(this).get(HumanViewModel.class);
        viewModel.state.observe(getViewLifecycleOwner(), state -> {
            binding.loading.setVisibility(state instanceof UiState.Loading ? View.VISIBLE : View.GONE);
            binding.error.setVisibility(state instanceof UiState.Error ? View.VISIBLE : View.GONE);
            if (state instanceof UiState.Success) {
                adapter.submitList(((UiState.Success) state).storyList);
            }
        });
        viewModel.loadStoryList(requireContext());
        return binding.getRoot();
    }
}
