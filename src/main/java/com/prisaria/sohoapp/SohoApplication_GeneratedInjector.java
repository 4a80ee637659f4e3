/*
 * Interface through which a component injects dependencies into SohoApplication.
 */
package com.prisaria.sohoapp;

public interface SohoApplication_GeneratedInjector {
  void injectSohoApplication(SohoApplication sohoApplication);
}
