/*
 * Shows a group's description in a fragment. The group travels in the arguments bundle under the
 * key "group". Once the view exists, a fresh presenter is given that group and started, and the
 * presenter calls back into populateView to fill the text.
 */
package com.prisaria.sohoapp.feature.group.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Group

class AboutGroupFragment : Fragment(), AboutGroupContract.View {

    @BindView(R.id.tv_description)
    lateinit var tvDescription: TextView

    private lateinit var presenter: AboutGroupContract.Presenter

    companion object {
        /**
         * The Group is stored as a Parcelable in the arguments, so it is restored from them when
         * the fragment is recreated.
         */
        fun newInstance(group: Group): AboutGroupFragment {
            val fragment = AboutGroupFragment()
            val args = Bundle()
            args.putParcelable("group", group)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_about_group, container, false)
        // Binding must run here, before onViewCreated, because starting the presenter there writes
        // to tvDescription through populateView.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = AboutGroupPresenter(this)
        val group = arguments?.getParcelable<Group>("group")
        if (group != null) {
            presenter.setGroup(group)
        }
        presenter.startPresenting(false)
    }

    override fun populateView(group: Group) {
        tvDescription.text = group.description
    }

    override fun showError(throwable: Throwable) {

    }
}
