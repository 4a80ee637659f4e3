package com.prisaria.sohoapp.utils;

import com.prisaria.sohoapp.data.models.PropertyFinance;

/**
 * Utility methods for doing calculations based on {@link PropertyFinance} values
 */
public final class PropertyCalculator {
    private PropertyCalculator() {}

    /**
     * Calculates the gross rental yield of the property expressed as a percentage.
     *
     * The weekly rent is determined by {@link PropertyFinance#getActualRent()}, {@link PropertyFinance#getEstimatedRent()}
     * depending on whether or not the asset is currently rented.
     *
     * The property value is determined by {@link PropertyFinance#getEstimatedValue()}.
     * @param propertyFinance The financial information of the property.
     * @return The gross rental yield of the asset.
     */
    public static double calculateYield(final PropertyFinance propertyFinance) {

        // A rented property uses its actual rent; otherwise the estimated rent stands in.
        final double weeklyRent;
        if (propertyFinance.isRented()) weeklyRent = propertyFinance.getActualRent();
        else weeklyRent = propertyFinance.getEstimatedRent();

        // A zero value would divide by zero; zero rent would give 0 anyway, so both return 0.
        if (weeklyRent == 0 || propertyFinance.getEstimatedValue() == 0) return 0d;
        // Weekly rent is annualised over 52 weeks, e.g. 500 a week on a 520000 value gives 500 *
        // 52 / 520000 * 100 = 5.0.
        return (weeklyRent * 52d) / propertyFinance.getEstimatedValue() * 100d;
    }

    /**
     * Calculates the loan to value ratio (LVR) of the property expressed as a percentage.
     *
     * The loan amount is determined by {@link PropertyFinance#getLoanAmount()}
     * The property's value is determined by {@link PropertyFinance#getEstimatedValue()}
     * @param propertyFinance The financial information of the property.
     * @return The loan to value ratio (LVR) of the property.
     */
    public static double calculateLvr(final PropertyFinance propertyFinance) {
        final double loanAmount = propertyFinance.getLoanAmount();
        final double currentValue = propertyFinance.getEstimatedValue();

        // A zero value would divide by zero; a zero loan would give 0 anyway.
        if (loanAmount == 0 || currentValue == 0) return 0d;
        // For example, a 400000 loan on a 500000 value gives 80.0.
        return loanAmount / currentValue * 100d;
    }

    /**
     * Calculates the difference in the property's value from the time it was bought to its current
     * estimate value
     *
     * The purchase price is determined by {@link PropertyFinance#getPurchasePrice()}
     * The estimated value is determined by {@link PropertyFinance#getEstimatedValue()}
     * @param propertyFinance The financial information of the property.
     * @return The difference in value from purchase price to current estimated value.
     */
    public static double calculateValueChange(final PropertyFinance propertyFinance) {
        // With no positive estimate, 0 is returned instead of minus the purchase price; otherwise
        // the result is negative when the value fell.
        if (propertyFinance.getEstimatedValue() > 0)
            return propertyFinance.getEstimatedValue() - propertyFinance.getPurchasePrice();
        else return 0d;
    }
}
