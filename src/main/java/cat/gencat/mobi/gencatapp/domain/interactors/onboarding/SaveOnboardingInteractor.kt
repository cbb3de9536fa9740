/*
 * Writes the given string to OnboardingRepo as the onboarding-completed value, then calls the
 * inherited saveLocalData with Unit.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.onboarding

import cat.gencat.mobi.gencatapp.domain.business.onboarding.OnboardingRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor
import javax.inject.Inject

class SaveOnboardingInteractor @Inject constructor(var onboardingRepo: OnboardingRepo):
        GeneralStorageSaveInteractor<String>() {

    override fun doAction(model: String) {
        onboardingRepo.setOnboardingCompleted(model)
        // Runs only after the repo write returns, so an exception from setOnboardingCompleted
        // skips it.
        saveLocalData(Unit)
    }

}
