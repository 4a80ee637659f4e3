package com.prisaria.sohoapp.feature.agent

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prisaria.sohoapp.R

/**
 * Back arrow icon for the app bar, described by the app name.
 */
@Composable
fun BackIconContent() = Icon(
    imageVector = Icons.Default.ArrowBack,
    contentDescription = stringResource(R.string.app_name)
)
