/*
 * Builds the About list for a user and turns row taps into navigation. userRetrieved adds at most
 * three items in fixed order: agent profile, overview, contact info. It then hands the list to the
 * view; the overview item is added on every call. The other methods wrap their input as a tel:,
 * mailto: or plain Uri for the navigator.
 */
package com.prisaria.sohoapp.feature.home.more.profile.about

import android.net.Uri

import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.extensions.toStringWithMonthAbbreviationFormat
import com.prisaria.sohoapp.feature.home.more.profile.model.AboutAgentProfileItem
import com.prisaria.sohoapp.feature.home.more.profile.model.AboutContactInfoItem
import com.prisaria.sohoapp.feature.home.more.profile.model.AboutOverViewItem
import com.prisaria.sohoapp.navigator.NavigatorInterface

class AboutPresenter(private val interactable: AboutContract.ViewInteractable,
                     private val navigator: NavigatorInterface)
    : AboutContract.ViewPresentable {

    override fun startPresenting() {
        interactable.initView()
    }

    override fun stopPresenting() {

    }

    override fun userRetrieved(user: User) {
        val list = ArrayList<BaseModel>()

        if (user.isAgent) {
            user.run {
                // The agent profile item is skipped only when logo URL, position, website and
                // license number are all missing; agencyName alone does not make it appear.
                if (!(agentLogo?.imageUrl == null &&
                        agentPosition.isNullOrEmpty() &&
                        agencyWebsite.isNullOrEmpty() &&
                        agentsLicenseNumber.isNullOrEmpty())) {
                    list.add(AboutAgentProfileItem(agentLogo?.imageUrl,
                            agentPosition,
                            agencyWebsite,
                            agentsLicenseNumber,
                            agencyName))
                }
            }
        }

        //overview
        user.run {
            list.add(AboutOverViewItem(bio,
                    interestedAreas,
                    joinedAt?.toStringWithMonthAbbreviationFormat() ?: ""))
        }

        //contact info
        if (user.run { (publicMobile == true && !mobileNumber.isNullOrEmpty()) ||
                        (publicEmail == true && !email.isNullOrEmpty()) }) {
            user.run {
                // A private or empty email is passed as null. The mobile is taken from
                // displayableMobileNumber as is, without the publicMobile check applied to email.
                list.add(AboutContactInfoItem(email = if ((publicEmail == true && !email.isNullOrEmpty())) email else null,
                        mobile = displayableMobileNumber))
            }
        }
        interactable.updateAdapter(list)
    }

    override fun callNumber(phoneNumber: String) {
        navigator.openPhoneActivity(Uri.parse("tel:$phoneNumber"))
    }

    override fun composeEmail(email: String) {
        navigator.openEmailActivity(Uri.parse("mailto:$email"))
    }

    override fun openAgencyWebsite(url: String) {
        navigator.openExternalUrl(Uri.parse(url))
    }
}
