package com.jaltaren.tietie.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.databinding.FragmentMainCreateBinding;

public class MainCreateFragment extends Fragment {

    public FragmentMainCreateBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentMainCreateBinding.inflate(LayoutInflater.from(getActivity()));

        Fragment fragment = new CreateFragment();

        // Adds a CreateFragment to R.id.content through the child manager, tagged with its simple
        // class name, unless a restored one is already there. commit() is asynchronous, so the
        // child is attached after this view is returned.
        if (getChildFragmentManager().findFragmentByTag(CreateFragment.class.getSimpleName()) == null)
            getChildFragmentManager().beginTransaction().add(R.id.content, fragment, CreateFragment.class.getSimpleName()).commit();

        return binding.getRoot();
    }
}
