/*
 * Adds overlay widgets to the live container from a widget dialog and keeps each created creator
 * for later result delivery and deselection. A chosen template or a saved personal widget is
 * mapped by type and index to a topic, GongGao or IP creator. That creator's view is created with
 * the context and, for saved widgets, the saved data. Any other type starts a course through the
 * module group with the item's image list instead. Picker results are routed by request code to
 * the matching creators or to the dialog.
 */
package com.app.remind.words.ai.livemodules;

import android.content.Context;
import android.content.Intent;

import com.app.remind.words.ai.livewidget.BaseWidgetCreator;
import com.app.remind.words.ai.livewidget.TopicWidgetCreator;
import com.app.remind.words.ai.livewidget.gonggao.GongGao1WidgetCreator;
import com.app.remind.words.ai.livewidget.gonggao.GongGao2WidgetCreator;
import com.app.remind.words.ai.livewidget.gonggao.GongGao3WidgetCreator;
import com.app.remind.words.ai.livewidget.gonggao.GongGao4WidgetCreator;
import com.app.remind.words.ai.livewidget.ip.IP1WidgetCreator;
import com.app.remind.words.ai.livewidget.ip.IP2WidgetCreator;
import com.app.remind.words.ai.livewidget.ip.IP3WidgetCreator;
import com.app.remind.words.ai.livewidget.ip.IP4WidgetCreator;
import com.app.remind.words.bean.PersonalLiveWidgetPage;
import com.app.remind.words.bean.WidgetTemplate;
import com.app.remind.words.dialogpop.LiveWidgetDialog;
import com.valrivio.library.utils.EmptyUtils;
import com.faceunity.app.append.LiveWidgetContainer;

import java.util.ArrayList;
import java.util.List;

public class WidgetModule {
    private Context context;
    private LiveModuleGroup moduleGroup;
    private LiveWidgetContainer container;
    /**
     * Created on the first showWidgetDialog call and reused afterwards. It stays null until then,
     * which handleActivityResult checks.
     */
    LiveWidgetDialog widgetDialog;
    /**
     * Every creator built here, in creation order; this class never removes entries.
     */
    private List<BaseWidgetCreator> widgetCreators = new ArrayList<>();

    public WidgetModule(LiveModuleGroup moduleGroup, LiveWidgetContainer container) {
        this.moduleGroup = moduleGroup;
        this.container = container;
        this.context = container.getContext();
    }

    /**
     * A null data intent is never handled. Request code 79 goes to every GongGao3 creator, 179 and
     * 180 go to every IP2 creator, and 111 goes to the dialog's file-pick handler. These codes
     * return true even when no matching creator or dialog exists; any other code returns false.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return false;
        }
        if (79 == requestCode) {
            for (BaseWidgetCreator widgetCreator : widgetCreators) {
                if (widgetCreator instanceof GongGao3WidgetCreator) {
                    ((GongGao3WidgetCreator) widgetCreator).onPickResult(requestCode, data);
                }
            }
            return true;
        } else if (179 == requestCode || 180 == requestCode) {
            for (BaseWidgetCreator widgetCreator : widgetCreators) {
                if (widgetCreator instanceof IP2WidgetCreator) {
                    ((IP2WidgetCreator) widgetCreator).onPickResult(requestCode, data);
                }
            }
            return true;
        } else if (111 == requestCode) {
            if (widgetDialog != null) {
                widgetDialog.handleFilePickResult(requestCode, resultCode, data);
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the selected state of every kept widget.
     */
    public void updateWidgets() {
        if (EmptyUtils.isNotEmpty(widgetCreators)) {
            for (BaseWidgetCreator widgetCreator : widgetCreators) {
                widgetCreator.setSelected(false);
            }
        }
    }

    /**
     * One dialog instance is reused, and a new selection listener is passed on each open along
     * with the show flag.
     */
    public void showWidgetDialog(boolean show) {
        if (widgetDialog == null) {
            widgetDialog = new LiveWidgetDialog(context);
        }
        widgetDialog.openForSelection(show, container, new LiveWidgetDialog.OnSelectWidgetListener() {
            @Override
            public void onTemplateSelected(WidgetTemplate template) {
                // Topic templates pass typeIndex to the topic creator. GongGao and IP templates
                // choose among four creators by typeIndex 1 to 4.
                BaseWidgetCreator widgetCreator = null;
                if (template.widgetType == WidgetTemplate.WIDGET_TYPE_TOPIC) {
                    widgetCreator = new TopicWidgetCreator(container, template.typeIndex);
                } else if (template.widgetType == WidgetTemplate.WIDGET_TYPE_GONGGAO) { // 公告
                    if (template.typeIndex == 1) {
                        widgetCreator = new GongGao1WidgetCreator(container);
                    } else if (template.typeIndex == 2) {
                        widgetCreator = new GongGao2WidgetCreator(container);
                    } else if (template.typeIndex == 3) {
                        widgetCreator = new GongGao3WidgetCreator(container);
                    } else if (template.typeIndex == 4) {
                        widgetCreator = new GongGao4WidgetCreator(container);
                    }
                } else if (template.widgetType == WidgetTemplate.WIDGET_TYPE_IP) {
                    if (template.typeIndex == 1) {
                        widgetCreator = new IP1WidgetCreator(container);
                    } else if (template.typeIndex == 2) {
                        widgetCreator = new IP2WidgetCreator(container);
                    } else if (template.typeIndex == 3) {
                        widgetCreator = new IP3WidgetCreator(container);
                    } else if (template.typeIndex == 4) {
                        widgetCreator = new IP4WidgetCreator(container);
                    }
                } else {
                    // Types other than topic, GongGao and IP build no widget. The template's image
                    // list starts a course, and the method returns.
                    moduleGroup.startCourse(template.getPptImgList());
                    return;
                }
                // Templates create their view with no saved data, unlike onMyWidgetSelected, which
                // passes its bean.
                widgetCreator.createView(context, null);
                widgetCreators.add(widgetCreator);
            }

            @Override
            public void onMyWidgetSelected(PersonalLiveWidgetPage.DataBean bean) {
                // Saved widgets use numeric codes: widget_type 2 is a topic, 1 the GongGao family
                // and 6 the IP family, with getType choosing among 1 to 4. Any other widget_type
                // starts a course from its image list.
                BaseWidgetCreator widgetCreator = null;
                if (bean.getWidget_type() == 2) {
                    widgetCreator = new TopicWidgetCreator(container, bean.getType());
                } else if (bean.getWidget_type() == 1) { // 公告
                    if (bean.getType() == 1) {
                        widgetCreator = new GongGao1WidgetCreator(container);
                    } else if (bean.getType() == 2) {
                        widgetCreator = new GongGao2WidgetCreator(container);
                    } else if (bean.getType() == 3) {
                        widgetCreator = new GongGao3WidgetCreator(container);
                    } else if (bean.getType() == 4) {
                        widgetCreator = new GongGao4WidgetCreator(container);
                    }
                } else if (bean.getWidget_type() == 6) {
                    if (bean.getType() == 1) {
                        widgetCreator = new IP1WidgetCreator(container);
                    } else if (bean.getType() == 2) {
                        widgetCreator = new IP2WidgetCreator(container);
                    } else if (bean.getType() == 3) {
                        widgetCreator = new IP3WidgetCreator(container);
                    } else if (bean.getType() == 4) {
                        widgetCreator = new IP4WidgetCreator(container);
                    }
                } else {
                    moduleGroup.startCourse(bean.getImage_list());
                    return;
                }
                // The saved bean is handed to createView along with the context, and the creator
                // is kept like a template-built one.
                widgetCreator.createView(context, bean);
                widgetCreators.add(widgetCreator);
            }
        });
    }
}
