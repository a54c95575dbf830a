// Stand-in for the DCloud runtime's StandardFeature: the base class of a native feature that pages call.
package io.dcloud.common.DHInterface;

public class StandardFeature {
}
