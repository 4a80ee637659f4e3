// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view), not served by any registry:
// the side the cards under the top card peek out from.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None,
    Top,
    Bottom,
    Left,
    Right
}
