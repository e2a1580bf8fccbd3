package app.post;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Intent-builder lambda that stores the post id under "post_id". Readers must use that key and
 * read it as a long.
 */
public final class PostIdExtraSetter extends Lambda implements Function1 {
  public final long postId;

  public PostIdExtraSetter(long postId) {
    super(1);
    this.postId = postId;
  }

  @Override
  public final Object invoke(Object receiver) {
    Intent intent = (Intent) receiver;
    Intrinsics.checkNotNullParameter(intent, "$receiver");
    intent.putExtra("post_id", postId);
    return Unit.INSTANCE;
  }
}
