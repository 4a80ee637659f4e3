/*
 * Groups map listings into PropertyCluster markers. Listings without a position are dropped.
 * Listings with a building name are grouped by lowercase name, and each group is placed at its
 * first listing's position. Nameless listings then join the first cluster at an equal position, or
 * start their own cluster.
 */
package com.prisaria.sohoapp.utils

import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.feature.home.marketplace.map.PropertyCluster
import java.util.Locale

class PropertyClusterUtils {
  companion object {
    fun clusterProperties(properties: List<AlgoliaPropertyListing>, isExtended: Boolean): List<PropertyCluster> {
      val properties = properties.filter { it.location?.position != null }
      val propertiesWithBuildingName = properties.filter { !it.buildingName.isNullOrBlank() }.groupBy { it.buildingName?.lowercase(Locale.getDefault()) ?: "" }
      val propertyClusters = propertiesWithBuildingName.map {
        // The non-null assertions hold because the earlier filter kept only listings that have a
        // position.
        PropertyCluster(it.value.toMutableList(), it.value.first().location!!.position!!, isExtended)
      }.toMutableList()
      val propertiesWithoutBuildingName = properties.filter { it.buildingName.isNullOrBlank() }

      for (property in propertiesWithoutBuildingName) {
        // For example, a nameless listing at the same position as the "Tower A" cluster is added
        // to that cluster rather than getting its own marker.
        val cluster = propertyClusters.firstOrNull { it.position == property.location?.position }
        if (cluster != null) {
          cluster.properties.add(property)
        } else {
          propertyClusters.add(PropertyCluster(mutableListOf(property), property.location!!.position!!, isExtended))
        }
      }

      return propertyClusters
    }
  }
}
