/*
 * Scrolls a MediaItemHolder to an item index through velocity-limited animations. Speeds are given
 * in density units and converted to pixels. If the item is already visible, a RemoteItem exception
 * jumps straight to one final animation over the remaining distance. Otherwise a loop animates
 * towards the item, and each pass gets a new ItemItemListener that shares the Ref holders. The
 * loop ends when shouldAdjustSpeed turns false, the list has no items, or a RemoteItem is thrown.
 * Every path that returns normally finishes with snapToIndex.
 */
package app.ui

import app.pager.Controller
import animation.MotionState
import checks.Preconditions
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import lists.PaddingValues
import scrolling.MediaItemHolder
import units.Density

/**
 * Values are in density units; seekTo converts them with toPx.
 */
val maxSpeed = 2500f
val minSpeed = 1500f
val stepSize = 50f

/**
 * Both bounds are inclusive, so the first and last visible items count as in range.
 */
fun isInRange(m: MediaItemHolder, i: Int): Boolean {
  val first = m.firstVisibleIndex()
  val last = m.lastVisibleIndex()
  return i in first..last
}

fun isBeyondTarget(
  selection: Boolean,
  m: MediaItemHolder,
  target: Int
): Boolean {
  val list = m.listState as PaddingValues
  return when {
    // Example: with target 5, a first visible index of 5 and an offset of 12, selection true gives
    // true; with selection false, only a negative offset at index 5 counts.
    selection -> m.firstVisibleIndex() > target || (m.firstVisibleIndex() == target && list.position.offset.intValue() > 0)
    else -> m.firstVisibleIndex() < target || (m.firstVisibleIndex() == target && list.position.offset.intValue() < 0)
  }
}

suspend fun MediaItemHolder.seekTo(
  index: Int,
  numOfItemsForTeleport: Int,
  densityUnit: Density
) {
  // A negative index fails here, before any state is created.
  if (!(index >= 0)) {
    val message = "Index should be non-negative"
    Preconditions.fail(message)
  }

  val newMaxSpeed = densityUnit.toPx(maxSpeed)
  val newMinSpeed = densityUnit.toPx(minSpeed)
  val newStepSize = densityUnit.toPx(stepSize)

  // Ref holders let the listener objects read and change these values across loop passes.
  val shouldAdjustSpeed = Ref.BooleanRef()
  shouldAdjustSpeed.element = true
  val speedX = Ref.ObjectRef<MotionState>()
  speedX.element = Controller.createState(0f)

  try {
    if (isInRange(this, index)) {
      // The catch below handles this throw, and any RemoteItem thrown elsewhere in the try,
      // including from inside animateTo.
      throw RemoteItem(distanceTo(index).toFloat(), speedX.element)
    } else {
      val isForward = index > firstVisibleIndex()
      val step = Ref.IntRef()
      step.element = 1

      // Keep animating towards the item until it comes into range or the animation is stopped.
      while (shouldAdjustSpeed.element && (listState as PaddingValues).layoutInfo().totalItemsCount > 0) {
        val direction = distanceTo(index)
        val target = when {
          // Within the speed cap, the speed equals the distance but never falls below the step
          // size. A forward distance of 30 px with a 50 px step gives 50; beyond the cap the speed
          // is ±newMaxSpeed. The sign comes from isForward, not from the distance.
          abs(direction) < newMaxSpeed -> {
            val speed = max(abs(direction.toFloat()), newStepSize)
            if (isForward) speed else -speed
          }
          isForward -> newMaxSpeed
          else -> -newMaxSpeed
        }

        speedX.element = Controller.copyState(speedX.element, 0f)

        val arrowY = Ref.FloatRef()
        val current = speedX.element
        // The animation is sequential only while the current state still has a non-zero velocity.
        val isAcceleratorVisible = (current.converter.fromVector(current.velocityVector) as Number).toFloat() != 0f

        val mediaItem = ItemItemListener(
          this,
          index,
          target,
          arrowY,
          shouldAdjustSpeed,
          isForward,
          newMinSpeed,
          step,
          numOfItemsForTeleport,
          speedX
        )

        Controller.animateTo(
          speedX.element,
          target,
          sequentialAnimation = isAcceleratorVisible,
          block = mediaItem
        )
        // step counts loop passes and is shared with each listener.
        step.element++
      }
    }
  } catch (remoteItem: RemoteItem) {
    // The target item is in range: animate over the remaining offset.
    val finalState = Controller.copyState(remoteItem.previousAnimation, 0f)
    // The remaining distance is the value distanceTo gave when the exception was created.
    val target = remoteItem.itemOffset

    val arrowY = Ref.FloatRef()
    val isAcceleratorVisible = (finalState.converter.fromVector(finalState.velocityVector) as Number).toFloat() != 0f

    val downloadListener = DownloadResult(
      target,
      arrowY,
      this
    )

    // This animation runs once; afterwards control falls through to the final snap.
    Controller.animateTo(
      finalState,
      target,
      sequentialAnimation = isAcceleratorVisible,
      block = downloadListener
    )
  }

  (listState as PaddingValues).snapToIndex(index)
}
