/*
 * Empty abstract Dagger module that contributes no bindings or providers.
 */
package cat.gencat.mobi.gencatapp.di.module

import dagger.Module

@Module
internal abstract class ViewModelModule
