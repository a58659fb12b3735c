/*
 * Shows one person's detail screen as an activity. It inflates human_detail, binds it, and sends
 * back-button clicks to the back-press dispatcher. It then hands the binding and the intent's
 * position to a StoryObserver that watches the view model's state.
 */
package com.cyvitec.dateroom;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.startup.StoryObserver;
import app.startup.databinding.HumanDetailBinding;
import app.story.viewmodel.HumanViewModel;

public final class HumanDetailFragment extends AppCompatActivity {
    public static final int defaultPosition = 0;
    public HumanViewModel viewModel = null;

    @Override // androidx.appcompat.app.AppCompatActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.i("HumanDetailFragment", "onCreate()");
        setContentView(R.layout.human_detail);
        // setContentView has already inflated the layout, so the binding is built over the views
        // added under android.R.id.content from child index 0, rather than by inflating again.
        HumanDetailBinding humanDetailBinding = (HumanDetailBinding) DataBindingUtil.bindToAddedViews(null, getWindow().getDecorView().findViewById(android.R.id.content), 0, R.layout.human_detail);
        // This lets the binding follow LiveData only while this activity is active.
        humanDetailBinding.setLifecycleOwner(this);
        HumanViewModel humanViewModel = new ViewModelProvider(this).get(HumanViewModel.class);
        humanDetailBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HumanDetailFragment.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        // A missing extra gives 1, not defaultPosition.
        int position = getIntent().getIntExtra("com.example.dateclub.position", 1);
        viewModel = humanViewModel;
        // Observing with this activity as owner ties delivery of state changes to its lifecycle,
        // and each change goes to the StoryObserver built with this position and binding.
        viewModel.state.observe(this, new StoryObserver<>(this, position, humanDetailBinding));
    }
}
