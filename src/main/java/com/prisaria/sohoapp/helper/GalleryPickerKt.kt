package com.prisaria.sohoapp.helper
