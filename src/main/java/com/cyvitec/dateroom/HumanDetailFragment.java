package com.cyvitec.dateroom;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import e.b.c.h_2;
import e.l.d_2;
import e.q.a0;
import e.q.z;

import app.startup.StoryObserver;
import app.startup.databinding.HumanDetailBinding;
import app.story.viewmodel.HumanViewModel;

public final class HumanDetailFragment extends h_2 {
    public static final int defaultPosition = 0;
    public HumanViewModel viewModel = null;

    @Override // e.b.c.h_2
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.i("HumanDetailFragment", "onCreate()");
        e.l.b_2 mapper = d_2.a;
        setContentView((int) R.layout.human_detail);
        // This must follow setContentView, which fills android.R.id.content with human_detail, so
        // the binding wraps the inflated views.
        HumanDetailBinding humanDetailBinding = (HumanDetailBinding) d_2.b(null, (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, R.layout.human_detail);
        humanDetailBinding.k(this);
        z model = new a0(this).a(HumanViewModel.class);
        HumanViewModel humanViewModel = (HumanViewModel) model;
        humanDetailBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HumanDetailFragment.this.f_4.b();
            }
        });
        // The position defaults to 1 when the extra is absent.
        int intExtra = getIntent().getIntExtra("com.example.dateclub.position", 1);
        viewModel = humanViewModel;
        // The observer gets the position and the binding, and this activity is registered as its
        // owner.
        viewModel.state.d(this, new StoryObserver<>(this, intExtra, humanDetailBinding));
    }
}
