package com.prisaria.sohoapp;

/**
 * The class doesn't do anything: it is the source files processed by
 * data binding library that matters.
 */
public class DataBindingTriggerClass {}
