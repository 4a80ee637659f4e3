// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view), not served by any registry:
// the four ways a card can be swiped.
package com.yuyakaido.android.cardstackview;

public enum Direction {
    Left,
    Right,
    Top,
    Bottom
}
