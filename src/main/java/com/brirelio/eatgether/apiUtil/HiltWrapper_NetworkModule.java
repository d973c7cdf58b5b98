package com.brirelio.eatgether.apiUtil;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = NetworkModule.class
)
@InstallIn(SingletonComponent.class)
@Module(
    includes = NetworkModule.class
)
@Generated("dagger.hilt.processor.internal.root.PkgPrivateModuleGenerator")
public final class HiltWrapper_NetworkModule {
}
