/*
 * Reads the stored date of the last onboarding download from OnboardingRepo and hands it, with the
 * caller's listener, to the inherited getLocalData.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.onboarding

import cat.gencat.mobi.gencatapp.domain.business.onboarding.OnboardingRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import javax.inject.Inject

class GetOnBoardingLastDateRetrievedInteractor @Inject constructor(val onBoardingRepo: OnboardingRepo) :
    GeneralStorageGetInteractor<String?>() {

    public override fun doAction(listener: LoadDataListener<String?>) {
        // The repo is queried on every doAction call, not cached; the value is nullable, so the
        // listener may receive null.
        return getLocalData(onBoardingRepo.getStoredLastDownloadOnBoardingDate(), listener)
    }
}
