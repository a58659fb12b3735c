/*
 * Carries the generic type List<? extends Story> for Gson's fromJson call.
 */
package app.story.viewmodel;

import com.cyvitec.dateroom.data.Story;

import java.util.List;

public
final class StoryListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends Story>> {
}
