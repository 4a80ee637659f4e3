package com.prisaria.sohoapp.data.models

import com.google.gson.reflect.TypeToken

/** Gson type token for deserializing a list of [AgentInfo]. */
class AgentsInfoTypeToken internal constructor() : TypeToken<List<AgentInfo?>>()
