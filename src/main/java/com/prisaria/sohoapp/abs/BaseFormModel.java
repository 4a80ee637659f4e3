/*
 * Base for list models that hold one typed value, which subclasses read and write.
 */
package com.prisaria.sohoapp.abs;

public abstract class BaseFormModel<T> implements BaseModel {

    protected T value;

    protected abstract T getModelValue();

    protected abstract void setModelValue(T value);
}
