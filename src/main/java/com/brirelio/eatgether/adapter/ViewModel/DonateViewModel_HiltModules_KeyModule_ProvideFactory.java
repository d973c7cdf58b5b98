package com.brirelio.eatgether.adapter.ViewModel;

import dagger.internal.Factory;

/**
 * Hands Hilt the map key under which DonateViewModel is kept: its fully qualified class name.
 */
public final class DonateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    private static final DonateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DonateViewModel_HiltModules_KeyModule_ProvideFactory();

    @Override
    public String get() {
        return provide();
    }

    public static DonateViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return INSTANCE;
    }

    public static String provide() {
        return "com.brirelio.eatgether.adapter.ViewModel.DonateViewModel";
    }
}
