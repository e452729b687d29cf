package app.ui7;

import app.core.Channel;
import app.state.c3_2;
import java.util.List;
import k2.b1_2;
import k2.c1_2;
import k2.s0;
import k2.t_2;
import j3.m_2;
import nb.c_2;
import x.b_2;
import x.q_2;
import ya.x_2;
import app.defaults.l_2;
import zb.a0_2;

/**
 * state chooses which of two callbacks a() runs. The Object fields are cast back per branch, so
 * each constructor must store the types that branch expects.
 */
public final class LayoutLambda implements c_2 { 

	public final int state;
	
	public final int offset;
	
	public final Object items; 
	public final Object owner; 
	public final Object source; 
	public final Object extra; 
	
	public LayoutLambda(List items, int offset, PlaybackViewModel playState, Channel upcoming, c3_2 queue) { 
	
		this.state = 0;
		
		this.items = items; 
		this.offset = offset; 
		this.owner = playState; 
		this.source = upcoming; 
		this.extra = queue; 
	}
	
	public LayoutLambda(c1_2[] placeables, q_2 side, int offset, s0 owner, int[] order) { 
	
		this.state = 1;
		
		this.items = placeables; 
		this.owner = side; 
		this.offset = offset; 
		this.source = owner; 
		this.extra = order; 
	}
	
	@Override
	public final Object a(Object object) {
		
		switch(this.state) {
			
			case 0: {
				List items = (List) this.items;
		        
		        PlaybackViewModel playState = (PlaybackViewModel) this.owner;
		        Channel upcoming = (Channel) this.source;
		        c3_2 queue = (c3_2) this.extra;
		        
		        // object must be an Integer. For example, 2 with offset 5 reads position 7 of
		        // items.
		        Object item = l_2.o0(((Integer) object).intValue() + this.offset, items);
		        
		        if(item != null) {
			        
			        String str = ((Channel) item).id;
			        String str2 = upcoming.id;
			        List list = (List) queue.getValue();
			        // indexOf yields -1 when the id is absent from the queue, and that -1 is
			        // passed on unchanged.
			        a0_2.u(playState.scope, null, new LoaderCoroutine(playState, str2, list.indexOf(str), null, 1), 3);
		        }
		       
		        return x_2.a;
			}
			default: {
				
				c1_2[] placeables = (c1_2[]) this.items;
				q_2 side = (q_2) this.owner;
				t_2 owner = (s0) this.source;
				int[] order = (int[]) this.extra;
				
				b1_2 d = (b1_2) object;
				
			    int i = 0;
			    
			    // order needs an entry for each placeable, or order[i] throws.
			    for(c1_2 c : placeables) {
			    	int index = i + 1;
			    	Object parentData = c.y();
			    	x.c1_2 data = parentData instanceof x.c1_2 ? (x.c1_2) parentData : null;
			    	m_2 layoutDirection = owner.getLayoutDirection();
			    	b_2 alignment = data != null ? data.c : null;
			    	// the placeable's own alignment wins over the default one
			        int size = alignment != null ?
					    alignment.e(this.offset - c.k, layoutDirection)
			        	: 
					    side.b.a(0, this.offset - c.k, layoutDirection);
				    b1_2.h(d, c, size, order[i]);
			       	i = index;
			    }
			    return x_2.a;
			}
		}
	}
}
