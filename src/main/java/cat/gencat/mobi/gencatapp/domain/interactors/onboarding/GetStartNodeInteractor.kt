/*
 * Reads the saved onboarding start node from OnboardingRepo as a nullable String and passes it
 * with the listener to the inherited getLocalData.
 */
package cat.gencat.mobi.gencatapp.domain.interactors.onboarding

import cat.gencat.mobi.gencatapp.domain.business.onboarding.OnboardingRepo
import cat.gencat.mobi.gencatapp.domain.interactors.general.GeneralStorageGetInteractor
import javax.inject.Inject

class GetStartNodeInteractor @Inject constructor(private var onboardnigRepo: OnboardingRepo): GeneralStorageGetInteractor<String?>() {
    override fun doAction(listener: LoadDataListener<String?>) {
        getLocalData(onboardnigRepo.getStartNode(), listener)
    }
}
