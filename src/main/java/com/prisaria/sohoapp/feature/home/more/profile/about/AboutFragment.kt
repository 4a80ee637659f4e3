/*
 * Shows a user's About details in a RecyclerView. newInstance stores the user in the arguments.
 * Once the view exists, an AboutPresenter is created; its startPresenting calls initView, which
 * reads the user back and hands it to the presenter, which answers with updateAdapter. Phone,
 * email and website taps arrive through the adapter listener and go to the presenter. Errors go to
 * the host, which must implement OnFragmentInteractionListener.
 */
package com.prisaria.sohoapp.feature.home.more.profile.about

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.feature.home.more.profile.adapter.AboutInfoAdapter
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.utils.SpaceItemDecoration

class AboutFragment : Fragment(), AboutContract.ViewInteractable, AboutInfoAdapter.AboutInfoListener {

    companion object {
        @JvmStatic
        fun newInstance(user: User) = AboutFragment().apply {
            val bundle = Bundle()
            // This key must match the one read back in initView.
            bundle.putParcelable("KEY_USER", user)
            arguments = bundle
        }
    }

    @BindView(R.id.rv_about)
    lateinit var rvAbout: RecyclerView

    private lateinit var presentable: AboutContract.ViewPresentable
    private var listener: OnFragmentInteractionListener? = null
    private var adapter: AboutInfoAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_about, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is done here rather than in onCreateView because startPresenting leads to initView,
        // which uses rvAbout, and ButterKnife binds it in onCreateView.
        presentable = AboutPresenter(interactable = this,
                navigator = NavigatorImpl.newInstance(this))
        presentable.startPresenting()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // A host without the listener fails at attach time instead of showError later dropping
            // errors silently.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showError(throwable: Throwable) {
        listener?.displayError(throwable)
    }

    override fun initView() {
        if (context != null && arguments != null) {
            // userRetrieved synchronously ends in updateAdapter, so the adapter is set before the
            // decoration below is added; with no user, no adapter is set and the list stays empty.
            arguments!!.getParcelable<User>("KEY_USER")?.let {
                presentable.userRetrieved(it)
            }
        }
        rvAbout.isNestedScrollingEnabled = false
        //setup recycler view
        val spanSpacePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                16f, this.resources.displayMetrics).toInt()
        rvAbout.addItemDecoration(SpaceItemDecoration(spanSpacePx, true, true))
    }

    override fun updateAdapter(modelList: List<BaseModel>) {
        // Each call builds a new adapter and replaces the old one rather than updating it.
        adapter = AboutInfoAdapter(modelList, this)
        rvAbout.adapter = adapter
    }

    override fun onCallClicked(phoneNumber: String) {
        presentable.callNumber(phoneNumber)
    }

    override fun onEmailClicked(email: String) {
        presentable.composeEmail(email)
    }

    override fun onAgencyWebsiteClicked(url: String) {
        presentable.openAgencyWebsite(url)
    }

    interface OnFragmentInteractionListener {
        fun displayError(throwable: Throwable)
    }
}
