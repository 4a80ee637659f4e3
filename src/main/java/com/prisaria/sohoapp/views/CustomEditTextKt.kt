package com.prisaria.sohoapp.views
