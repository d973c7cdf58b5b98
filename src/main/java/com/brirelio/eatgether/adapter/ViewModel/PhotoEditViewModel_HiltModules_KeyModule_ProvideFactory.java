package com.brirelio.eatgether.adapter.ViewModel;

import dagger.internal.Factory;

/**
 * Hands Hilt the map key under which PhotoEditViewModel is kept: its fully qualified class name.
 */
public final class PhotoEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    private static final PhotoEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoEditViewModel_HiltModules_KeyModule_ProvideFactory();

    @Override
    public String get() {
        return provide();
    }

    public static PhotoEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return INSTANCE;
    }

    public static String provide() {
        return "com.brirelio.eatgether.adapter.ViewModel.PhotoEditViewModel";
    }
}
