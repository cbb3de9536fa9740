/*
 * Stores the given string in OnboardingRepo as the date of the last onboarding download, then
 * calls the inherited saveLocalData with Unit.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.onboarding

import cat.gencat.mobi.gencatapp.domain.business.onboarding.OnboardingRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageSaveInteractor
import javax.inject.Inject

class StoreOnBoardingLastDateRetrievedInteractor @Inject constructor(var onBoardingRepo: OnboardingRepo):
    GeneralStorageSaveInteractor<String>() {

    public override fun doAction(model: String) {
        onBoardingRepo.storeLastDownloadOnBoardingDate(model)
        // Ordered after the repo write, so a throwing storeLastDownloadOnBoardingDate prevents
        // this call.
        saveLocalData(Unit)
    }

}
