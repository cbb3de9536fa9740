/*
 * Declares a Dagger module with no providers, so it adds no bindings to the component.
 */
package cat.gencat.mobi.gencatapp.di.module

import dagger.Module

@Module
class StorageModule {

}
