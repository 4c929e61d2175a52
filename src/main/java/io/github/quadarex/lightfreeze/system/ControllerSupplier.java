/*
 * Each get call reads SystemController.highRiskAllowed for the preset controller, so the value is
 * never cached here.
 */
package io.github.quadarex.lightfreeze.system;

import java.util.function.Supplier;

public final class ControllerSupplier implements Supplier {
    @Override
    public final Object get() {
        return SystemController.highRiskAllowed(controller);
    }

    public SystemController controller;
}
