/*
 * Checks the selection rules of one PublicTopicUtils object through its public calls. Topics added
 * with addTopicShow come back from getIds as a JSON array of ids. A chosen circle comes first in
 * showDataList. addImageItem appends an add tile to a picture list. tearDown clears the topics and
 * the circle after each test, because the topic test's first assertion expects nothing to be
 * selected yet.
 */
package com.garvino.moudle.circles.utils;

import com.dorberel.base.entity.circle.CirclesEntity;
import com.dorberel.base.entity.circle.TopicEntity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules of the post editor's topic, circle and picture selection. */
@RunWith(RobolectricTestRunner.class)
public class PublicTopicUtilsTest {
    /**
     * All three tests use this one object, so any selection left behind would carry into the next
     * test without tearDown.
     */
    private final PublicTopicUtils utils = PublicTopicUtils.newInstance();

    @After
    public void tearDown() {
        utils.clearSelectTopic();
        utils.setSelectCirclesEntity(null);
    }

    /**
     * Builds a bare topic with only an id and a name, which is all that getIds and deleteTopic
     * read here.
     */
    private static TopicEntity topic(String id, String name) {
        TopicEntity topic = new TopicEntity();
        topic.setId(id);
        topic.setName(name);
        return topic;
    }

    @Test
    public void atMostThreeDistinctTopicsAreSentAsIds() {
        // With no topics added, the ids serialise as an empty JSON array.
        assertEquals("[]", utils.getIds());
        utils.addTopicShow(RuntimeEnvironment.getApplication(), topic("12", "欧冠"));
        // A repeated id 12 and a topic with an empty id both add nothing. Of the five ids offered,
        // 12, 15 and 16 fill the three places and 17 is turned away.
        utils.addTopicShow(RuntimeEnvironment.getApplication(), topic("12", "欧冠"));
        utils.addTopicShow(RuntimeEnvironment.getApplication(), topic("", "无id"));
        utils.addTopicShow(RuntimeEnvironment.getApplication(), topic("15", "英超"));
        utils.addTopicShow(RuntimeEnvironment.getApplication(), topic("16", "西甲"));
        utils.addTopicShow(RuntimeEnvironment.getApplication(), topic("17", "意甲"));
        assertEquals("[\"12\",\"15\",\"16\"]", utils.getIds());
        // Deleting by id removes only that entry and keeps the rest in the order they were added.
        utils.deleteTopic("15");
        assertEquals("[\"12\",\"16\"]", utils.getIds());
    }

    @Test
    public void theChosenCircleLeadsTheShownTopics() {
        utils.addTopicShow(RuntimeEnvironment.getApplication(), topic("12", "欧冠"));
        CirclesEntity circle = new CirclesEntity();
        circle.setId("7");
        circle.setName("英超圈");
        // The circle is set after the topic, yet the list puts it first.
        utils.setSelectCirclesEntity(circle);
        List<TopicEntity> shown = utils.showDataList();
        assertEquals(2, shown.size());
        assertTrue(shown.get(0).isCircle());
        assertEquals("英超圈", shown.get(0).getName());
        assertEquals("12", shown.get(1).getId());
    }

    @Test
    public void theAddTileFollowsTheImagesUntilEight() {
        List<LocalMedia> images = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            images.add(new LocalMedia());
        }
        // The call adds the tile to the list it is given, since the list afterwards has an index
        // 7. Seven pictures are below the limit of eight, so one tile brings the size to eight.
        assertEquals(8, utils.addImageItem(images).size());
        assertEquals("no second tile", 8, utils.addImageItem(images).size());
        // Replacing the tile at index 7 with an eighth real picture fills the list, so no tile is
        // added.
        images.remove(7);
        images.add(new LocalMedia());
        assertEquals("eight images get no tile", 8, utils.addImageItem(images).size());
    }
}
